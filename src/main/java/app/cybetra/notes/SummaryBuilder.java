/*
 * Turns a stream of timed text segments into summary notes. addSegment splits incoming text into
 * sentences, keeps any unfinished tail in pendingFragment, and queues complete sentences as timed
 * ranges. flushPending takes the queued sentences as one group once enough have arrived. It
 * updates the shared word, word-form and word-pair counts, cleans each sentence and classifies it
 * as a decision, action, question or point, then keeps the strongest candidates and drops
 * near-duplicates of recent notes. finish flushes whatever remains and returns the notes accepted
 * since the previous finish, paired with a summary built from the counts and notes gathered over
 * the builder's whole life.
 */
package app.cybetra.notes;

import app.dispatch.LambdaDispatcher2;
import app.dispatch.LambdaDispatcher3;
import app.cybetra.ideas.DispatchLambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.TransformingSequence;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import app.ads.SortComparator;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import ranking.FrequencyRanker;
import sorting.LambdaDispatcher4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SummaryBuilder {
    /**
     * Complete sentences waiting to be grouped; flushPending swaps in a fresh list when it
     * consumes them.
     */
    public ArrayList pendingSegments = new ArrayList();
    /**
     * Unfinished trailing text and its start time; addSegment puts it in front of the next
     * segment's text, and finish turns it into a last sentence.
     */
    public Pair pendingFragment;
    /**
     * Maps each normalized content word to its count over every flushed group; finish only uses
     * words counted three or more times for the title.
     */
    public final LinkedHashMap wordCounts = new LinkedHashMap();
    /**
     * Maps each normalized word to the token forms seen for it and their counts; mostCommonForm
     * reads it.
     */
    public final LinkedHashMap wordForms = new LinkedHashMap();
    /**
     * Keys are two normalized words joined by one space; finish only considers pairs seen at least
     * twice.
     */
    public final LinkedHashMap bigramCounts = new LinkedHashMap();
    /**
     * Accepted point candidates, kept with their scores so finish can pick highlights from them.
     */
    public final ArrayList pointItems = new ArrayList();
    /**
     * Every note accepted since construction; it is never cleared, so the thresholds in finish
     * depend on the whole history.
     */
    public final ArrayList resultItems = new ArrayList();
    /**
     * Normalized word list of each accepted note, in acceptance order; only the last 30 are
     * compared when filtering duplicates.
     */
    public final ArrayList recentWordLists = new ArrayList();
    /**
     * Notes accepted since the last finish; finish hands this list out and replaces it.
     */
    public ArrayList resultList = new ArrayList();
    /**
     * Advanced once per classified candidate, so each Candidate gets a distinct id.
     */
    public int nextId;
    /**
     * Number of groups flushed so far; once it is nonzero, flushPending needs a longer span before
     * it closes a group.
     */
    public int groupCount;
    /**
     * Invoked with a list of normalized words and read as a Number; used to rank clauses and
     * inside scoreOf.
     */
    public final LambdaDispatcher2 scorer = new LambdaDispatcher2(5, this);

    /**
     * Sorts the recorded forms of the normalized word with the given ranker and returns the first
     * one. If no forms were recorded, it falls back to the word itself, so it works for any key.
     */
    public static final String mostCommonForm(SummaryBuilder summaryBuilder, FrequencyRanker frequencyRanker, String str) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) summaryBuilder.wordForms.get(str);
        if (linkedHashMap != null) {
            Set set = linkedHashMap.entrySet();
            if (set != null) {
                Map.Entry entry = (Map.Entry) CollectionsKt.firstOrNull(CollectionsKt.sortedWith((Iterable) set, frequencyRanker));
                if (entry != null) {
                    String key = (String) entry.getKey();
                    if (key != null) {
                        return key;
                    }
                }
            }
        }
        return str;
    }
    /**
     * Joins the pending fragment to the new text and splits the result into sentences. Each
     * complete sentence is queued and followed by a flush attempt, and the unfinished rest is kept
     * for the next call.
     */
    public final void addSegment(Segment2 segment2) {
        Pair fragment;
        Double d;
        String str = segment2.text;
        double d2 = segment2.start;
        Pair pair = this.pendingFragment;
        if (pair != null) {
            // The pending text goes first and its start replaces the segment's start, so a
            // sentence spread over two segments is timed from where it began.
            str = pair.getFirst() + " " + str;
        }
        if (pair != null) {
            d2 = ((Number) pair.getSecond()).doubleValue();
        }
        String string = StringsKt.trim(str).toString();
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int i2 = 0;
        // Split into sentences at '.', '?', '!' or '…' when followed by whitespace or the end of the text
        while (i < string.length()) {
            char cCharAt = string.charAt(i);
            if (cCharAt == '.' || cCharAt == '?' || cCharAt == '!' || cCharAt == 8230) {
                int i3 = i + 1;
                int i4 = i3;
                // Skips any further sentence-end characters after the terminator, so a run such as
                // "?!" counts as one ending.
                while (i4 < string.length() && FillerText.SENTENCE_END.matches(String.valueOf(string.charAt(i4)))) {
                    i4++;
                }
                // A terminator followed directly by a non-whitespace character, as in "3.5", is
                // not a boundary; scanning resumes just after it.
                if (i4 < string.length() && !FillerText.WHITESPACE.matches(String.valueOf(string.charAt(i4)))) {
                    i = i3;
                } else {
                    if (cCharAt == '.') {
                        // Takes the text up to but not including the period, so its last word can
                        // be checked.
                        String strSubstring = string.substring(i2, i);
                        MatchResult textMatchFind = FillerText.TRAILING_WORD.find(strSubstring, 0);
                        String group;
                        String lowerCase;
                        if (textMatchFind != null && (group = (String) textMatchFind.getGroupValues().get(1)) != null) {
                            lowerCase = group.toLowerCase(Locale.ROOT);
                        } else {
                            lowerCase = "";
                        }
                        // A period after an abbreviation or a single letter does not end the sentence
                        if (FillerText.ABBREVIATIONS.contains(lowerCase) || FillerText.SINGLE_LETTER.matches(lowerCase)) {
                            i = i3;
                            continue;
                        }
                    }
                    // The sentence runs to i4, so it keeps its terminator characters, and the next
                    // sentence starts there.
                    String strSubstring2 = string.substring(i2, i4);
                    String string2 = StringsKt.trim(strSubstring2).toString();
                    if (string2.length() > 0) {
                        arrayList.add(string2);
                    }
                    i = i4;
                    i2 = i;
                }
            } else {
                i++;
            }
        }
        // Text after the last boundary, which may be empty.
        String strSubstring3 = string.substring(i2);
        String string3 = StringsKt.trim(strSubstring3).toString();
        int i5 = 1;
        for (Object obj : arrayList) {
            String str2 = (String) obj;
            ArrayList arrayList2 = this.pendingSegments;
            // Only the first sentence takes the fragment's earlier start; later ones take the
            // segment's start, and all of them end at the segment's end. Example: a fragment from
            // 10.0 plus a segment from 12.0 to 15.0 holding two sentences gives the ranges
            // 10.0–15.0 and 12.0–15.0.
            double d3 = i5 != 0 ? d2 : segment2.start;
            double d4 = segment2.end;
            arrayList2.add(new TextRange(d3, d4, str2));
            i5 = 0;
            // Flushing after each sentence lets a group close as soon as it reaches its size or
            // span limit, instead of waiting for the whole segment.
            flushPending(false);
        }
        // The unfinished tail is kept until more text arrives
        if (string3.length() > 0) {
            // If a sentence ended in this segment, the tail began inside it; otherwise the tail
            // continues the earlier fragment and keeps that fragment's start.
            if (!arrayList.isEmpty()) {
                d = Double.valueOf(segment2.start);
            } else {
                d = d2;
            }
            fragment = new Pair(string3, d);
        } else {
            fragment = null;
        }
        this.pendingFragment = fragment;
    }
    /**
     * Consumes pendingSegments as one group when forced (z true) or when the group is large or
     * long enough. It counts words, builds scored candidates, selects and deduplicates them, and
     * appends the accepted notes to the result lists. If none of the conditions holds, it returns
     * and leaves the queue as it was.
     */
    public final void flushPending(boolean z) {
        ArrayList arrayList = this.pendingSegments;
        if (!arrayList.isEmpty()) {
            // Span from the first sentence's start to the last one's end, in the segments' time
            // units.
            double d = ((TextRange) CollectionsKt.last(arrayList)).end - ((TextRange) CollectionsKt.first(arrayList)).start;
            double d2 = this.groupCount > 0 ? 40.0d : 20.0d;
            // Example: three sentences spanning 25 close the first group, whose limit is 20, but
            // not a later group, whose limit is 40. Twelve sentences close a group whatever their
            // span.
            if (z || arrayList.size() >= 12 || (arrayList.size() >= 3 && d >= d2)) {
                // The list is replaced rather than cleared, because arrayList still points to the
                // old list and is read below.
                this.pendingSegments = new ArrayList();
                this.groupCount++;
                // Count word forms, normalized words and adjacent word pairs
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str3 = ((TextRange) it.next()).text;
                    LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(18);
                    List words = SequencesKt.toList(new TransformingSequence(FillerText.WORD_TOKEN.findAll(str3, 0), lambdaDispatcher3));
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator it2 = words.iterator();
                    while (it2.hasNext()) {
                        // The lowercased copies are used for the content-word tests, while words
                        // keeps the tokens as they were for wordForms.
                        String lowerCase = ((String) it2.next()).toLowerCase(Locale.ROOT);
                        arrayList2.add(lowerCase);
                    }
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        String next = (String) arrayList2.get(i);
                        if (FillerText.isContentWord(next)) {
                            String strNormalizeWord = FillerText.normalizeWord(next);
                            LinkedHashMap linkedHashMap = this.wordCounts;
                            Integer numValueOf = (Integer) linkedHashMap.get(strNormalizeWord);
                            linkedHashMap.put(strNormalizeWord, Integer.valueOf((numValueOf != null ? numValueOf.intValue() : 0) + 1));
                            LinkedHashMap linkedHashMap2 = this.wordForms;
                            Object obj = linkedHashMap2.get(strNormalizeWord);
                            if (obj == null) {
                                obj = new LinkedHashMap();
                                linkedHashMap2.put(strNormalizeWord, obj);
                            }
                            LinkedHashMap linkedHashMap3 = (LinkedHashMap) obj;
                            // The form is taken from words rather than the lowercased list, so
                            // wordForms records tokens as they appeared in the text.
                            Object obj2 = words.get(i);
                            Integer numValueOf2 = (Integer) linkedHashMap3.get(words.get(i));
                            linkedHashMap3.put(obj2, Integer.valueOf((numValueOf2 != null ? numValueOf2.intValue() : 0) + 1));
                            // This is the previous token, not the previous content word. A pair is
                            // only counted when that token is itself a content word and neither
                            // word matches TIME_WORD, and pairs never cross sentence boundaries.
                            String str5 = (String) CollectionsKt.getOrNull(arrayList2, i - 1);
                            if (str5 != null && FillerText.isContentWord(str5)) {
                                Regex timeWord = FillerText.TIME_WORD;
                                if (!timeWord.containsMatchIn(str5) && !timeWord.containsMatchIn(next)) {
                                    String str6 = FillerText.normalizeWord(str5) + " " + strNormalizeWord;
                                    LinkedHashMap linkedHashMap4 = this.bigramCounts;
                                    Integer numValueOf3 = (Integer) linkedHashMap4.get(str6);
                                    linkedHashMap4.put(str6, Integer.valueOf((numValueOf3 != null ? numValueOf3.intValue() : 0) + 1));
                                }
                            }
                        }
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    TextRange textRange = (TextRange) it3.next();
                    String str7 = textRange.text;
                    Regex politeRequest = FillerText.POLITE_REQUEST;
                    Set set = FillerText.STOP_WORDS;
                    Set set2 = FillerText.SENTENCE_START_PRONOUNS;
                    // Clean up the sentence
                    String str8 = " " + str7 + " ";
                    for (Regex fillerPattern : (List<Regex>) FillerText.FILLER_PATTERNS) {
                        str8 = fillerPattern.replace(str8, " ");
                    }
                    String strReplace = FillerText.MISSING_SPACE_AFTER_PUNCT.replace(FillerText.SPACE_BEFORE_PUNCT.replace(FillerText.REPEATED_WORD.replace(str8, "$1"), "$1"), "$1 ");
                    String string4 = StringsKt.trim(FillerText.MULTI_SPACE.replace(strReplace, " ")).toString();
                    // The tag is replaced by a period, so a tagged statement no longer ends with
                    // "?" and cannot be classified as a question below.
                    String string5 = FillerText.TRAILING_QUESTION_TAG.replaceFirst(string4, ".");
                    // Removes at most four leading fillers. It stops early when a pass changes
                    // nothing or would leave fewer than three tokens.
                    for (int i2 = 0; i2 < 4; i2++) {
                        String strReplaceFirst = FillerText.LEADING_FILLER.replaceFirst(string5, "");
                        if (strReplaceFirst.equals(string5) || FillerText.tokenize(strReplaceFirst).size() < 3) {
                            break;
                        }
                        string5 = strReplaceFirst;
                    }
                    String strReplaceFirst2 = FillerText.REMEMBER_PREFIX.replaceFirst(string5, "");
                    String strReplaceFirst3 = FillerText.KEY_POINT_PREFIX.replaceFirst(strReplaceFirst2, "");
                    String strReplaceFirst4 = FillerText.LEADING_PUNCT.replaceFirst(strReplaceFirst3, "");
                    String strReplace2 = FillerText.TRAILING_PUNCT.replace(strReplaceFirst4, "");
                    String strReplace3 = FillerText.REPEATED_PERIOD.replace(strReplace2, "$1");
                    String strReplace4 = FillerText.TRAILING_EXCLAMATION.replace(strReplace3, "");
                    String string6 = StringsKt.trim(FillerText.ELLIPSIS.replace(strReplace4, "")).toString();
                    Regex lowercaseStart = FillerText.LOWERCASE_START;
                    String strReplaceWith = lowercaseStart.replace(string6, new LambdaDispatcher3(19));
                    // Token count of the cleaned sentence, reused by the classification tests
                    // below.
                    int size = FillerText.tokenize(strReplaceWith).size();
                    // Classify the sentence as a decision, an action, a question or a point
                    Pair classified;
                    classify: {
                        // Sentences under three tokens, greetings, closings and thanks yield no
                        // candidate.
                        if (size < 3 || FillerText.GREETING_OR_CLOSING.containsMatchIn(strReplaceWith) || FillerText.THANKS_PREFIX.containsMatchIn(strReplaceWith)) {
                            classified = null;
                            break classify;
                        }
                        String lowerCase2 = strReplaceWith.toLowerCase(Locale.ROOT);
                        // Decisions are tested first, so a sentence with a decision cue and at
                        // least four tokens never becomes an action or a question.
                        if (FillerText.DECISION_CUE.containsMatchIn(lowerCase2) && size >= 4) {
                            String strReplaceFirst6 = FillerText.DECIDED_PREFIX.replaceFirst(FillerText.DECISION_PREFIX.replaceFirst(strReplaceWith, ""), "");
                            classified = new Pair(NoteKind.Decision, "Decided: ".concat(strReplaceFirst6));
                            break classify;
                        }
                        boolean zMatches = FillerText.DEADLINE_CUE.containsMatchIn(lowerCase2);
                        Regex ownerAssignment = FillerText.OWNER_ASSIGNMENT;
                        MatchResult textMatchFind3 = ownerAssignment.find(strReplaceWith, 0);
                        boolean z3;
                        // An assignment only counts when its group 1 is neither a sentence-start
                        // pronoun nor a stop word, and either a deadline cue is present or group 2
                        // matches VERB_START_ACTION.
                        if (textMatchFind3 != null && !set2.contains(textMatchFind3.getGroupValues().get(1))) {
                            String lowerCase3 = ((String) textMatchFind3.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                            z3 = !set.contains(lowerCase3)
                                    && (zMatches || FillerText.VERB_START_ACTION.containsMatchIn((CharSequence) textMatchFind3.getGroupValues().get(2)));
                        } else {
                            z3 = false;
                        }
                        Regex ownerAddress = FillerText.OWNER_ADDRESS;
                        // An action needs at least one cue and at least two content words, and it
                        // must not match the follow-up cue unless a deadline cue is present.
                        if ((ownerAddress.containsMatchIn(strReplaceWith) || FillerText.ACTION_CUE.containsMatchIn(lowerCase2) || politeRequest.containsMatchIn(strReplaceWith) || z3
                                || zMatches && (FillerText.REQUEST_CUE.containsMatchIn(lowerCase2) || FillerText.ACTION_VERB_CLAUSE.containsMatchIn(strReplaceWith)))
                                && (zMatches || !FillerText.FOLLOW_UP_CUE.containsMatchIn(lowerCase2))
                                && FillerText.contentWords(strReplaceWith).size() >= 2) {
                            Regex trailingQuestion = FillerText.TRAILING_QUESTION;
                            MatchResult textMatchFind4 = ownerAddress.find(strReplaceWith, 0);
                            String actionText;
                            // The owner address match is tried first, then the owner assignment
                            // match, and the request wording is stripped only when neither gives a
                            // usable owner. The owner forms read as owner, colon, rest.
                            if (textMatchFind4 != null && !set2.contains(textMatchFind4.getGroupValues().get(1))) {
                                actionText = trailingQuestion.replace(textMatchFind4.getGroupValues().get(1) + ": " + textMatchFind4.getGroupValues().get(2), "");
                            } else {
                                MatchResult textMatchFind5 = ownerAssignment.find(strReplaceWith, 0);
                                resolved: {
                                    if (textMatchFind5 != null) {
                                        String owner = (String) textMatchFind5.getGroupValues().get(1);
                                        if (!set2.contains(owner)) {
                                            String lowerCase5 = owner.toLowerCase(Locale.ROOT);
                                            if (!set.contains(lowerCase5)) {
                                                actionText = trailingQuestion.replace(owner + ": " + textMatchFind5.getGroupValues().get(2), "");
                                                break resolved;
                                            }
                                        }
                                    }
                                    String strReplaceFirst7 = politeRequest.replaceFirst(strReplaceWith, "");
                                    String strReplaceFirst8 = FillerText.ASSIGNMENT_LEAD.replaceFirst(strReplaceFirst7, "");
                                    actionText = lowercaseStart.replace(trailingQuestion.replace(FillerText.LEADING_CONNECTOR.replaceFirst(strReplaceFirst8, ""), ""), new LambdaDispatcher3(19));
                                }
                            }
                            // If the rewritten text has fewer than two tokens, the sentence is not
                            // dropped but falls through to the question and point tests.
                            if (FillerText.tokenize(actionText).size() >= 2) {
                                classified = new Pair(NoteKind.Action, actionText);
                                break classify;
                            }
                        }
                        // A non-question becomes a point only with at least three content words; a
                        // question needs at least five tokens and two content words.
                        if (!StringsKt.endsWith(strReplaceWith, "?", false)) {
                            classified = FillerText.contentWords(strReplaceWith).size() >= 3 ? new Pair(NoteKind.Point, strReplaceWith) : null;
                        } else if (size < 5 || FillerText.contentWords(strReplaceWith).size() < 2) {
                            classified = null;
                        } else {
                            classified = new Pair(NoteKind.Question, strReplaceWith);
                        }
                    }
                    if (classified == null) {
                        continue;
                    }
                    NoteKind noteKind4 = (NoteKind) classified.getFirst();
                    String str9 = (String) classified.getSecond();
                    // Shorten long points to their best-scoring clause
                    if (noteKind4 == NoteKind.Point && FillerText.countWords(str9) > 24) {
                        // Clauses of fewer than six words are ignored. The highest-scoring clause
                        // replaces the text, with the earliest one winning ties because the
                        // comparison is strict. If no clause qualifies, the whole sentence is
                        // kept.
                        List splitWith = FillerText.CLAUSE_BREAK.split(str9, 0);
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitWith, 10));
                        for (String str10 : (Iterable<String>) splitWith) {
                            arrayList4.add(StringsKt.trim(FillerText.TRAILING_COMMA_SEMI.replace(str10, "")).toString());
                        }
                        ArrayList arrayList5 = new ArrayList();
                        for (Object next2 : arrayList4) {
                            if (FillerText.countWords((String) next2) >= 6) {
                                arrayList5.add(next2);
                            }
                        }
                        double d4 = Double.NEGATIVE_INFINITY;
                        for (Object next3 : arrayList5) {
                            String str13 = (String) next3;
                            ArrayList arrayListContentWords = FillerText.contentWords(str13);
                            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListContentWords, 10));
                            for (Object str14 : arrayListContentWords) {
                                arrayList6.add(FillerText.normalizeWord((String) str14));
                            }
                            double dDoubleValue = ((Number) this.scorer.invoke(arrayList6)).doubleValue();
                            if (dDoubleValue > d4) {
                                str9 = str13;
                                d4 = dDoubleValue;
                            }
                        }
                        List splitWith2 = FillerText.WHITESPACE_RUN.split(str9, 0);
                        // Example: a 30-word text is cut to its first 24 words plus an ellipsis,
                        // while a 26-word text stays whole, because only texts over 28 words are
                        // cut.
                        if (splitWith2.size() > 28) {
                            str9 = FillerText.TRAILING_SEPARATOR.replace(CollectionsKt.joinToString(CollectionsKt.take(splitWith2, 24), " ", "", "", -1, "...", null), "")
                                    .concat("\u2026");
                        }
                        str9 = FillerText.LOWERCASE_START.replace(str9, new LambdaDispatcher3(19));
                    }
                    // The candidate gets the current value, and the counter then advances for the
                    // next one.
                    int iXl6 = this.nextId++;
                    double d5 = textRange.start;
                    ArrayList arrayListContentWords2 = FillerText.contentWords(str9);
                    ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListContentWords2, 10));
                    for (Object str15 : arrayListContentWords2) {
                        arrayList8.add(FillerText.normalizeWord((String) str15));
                    }
                    double d6 = 0.0d;
                    // Bonus score from surface cues; it is stored on the Candidate and later added
                    // to the scorer's result in scoreOf.
                    if (FillerText.IMPORTANCE_CUE.containsMatchIn(str9)) {
                        d6 = 1.5d;
                    }
                    if (FillerText.DIGIT.containsMatchIn(str9)) {
                        d6 += 0.8d;
                    }
                    // Capitalized words after the first one that are not stop words
                    List listDrop = CollectionsKt.drop(FillerText.WHITESPACE_RUN.split(str9, 0), 1);
                    int iW5 = 0;
                    for (Object next4 : listDrop) {
                        String str16 = (String) next4;
                        if (FillerText.CAPITALIZED_WORD.containsMatchIn(str16)) {
                            String lowerCase6 = str16.toLowerCase(Locale.ROOT);
                            if (!FillerText.STOP_WORDS.contains(lowerCase6)) {
                                iW5++;
                            }
                        }
                    }
                    // Example: an importance cue, a digit and four capitalized non-stop words give
                    // 1.5 + 0.8 + min(1.5, 2.0) = 3.8.
                    double dMin2 = Math.min(1.5d, iW5 * 0.5d) + d6;
                    arrayList3.add(new Candidate(iXl6, noteKind4, str9, d5, arrayList8, dMin2));
                }
                KeyComparator keyComparator = new KeyComparator(this, 0);
                SortComparator sortComparator = new SortComparator(1, keyComparator);
                ArrayList arrayList9 = new ArrayList();
                for (Object obj4 : arrayList3) {
                    NoteKind noteKind6 = ((Candidate) obj4).kind;
                    // Every action and decision in the group is kept; the set preserves insertion
                    // order and ignores repeats.
                    if (noteKind6 == NoteKind.Action || noteKind6 == NoteKind.Decision) {
                        arrayList9.add(obj4);
                    }
                }
                Collection collection = new LinkedHashSet(arrayList9);
                ArrayList arrayList10 = new ArrayList();
                for (Object obj5 : arrayList3) {
                    if (((Candidate) obj5).kind == NoteKind.Question) {
                        arrayList10.add(obj5);
                    }
                }
                // A group keeps at most one question: the first one in sortComparator's order.
                Candidate candidate = (Candidate) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(arrayList10, sortComparator));
                if (candidate != null) {
                    collection.add(candidate);
                }
                ArrayList arrayList11 = new ArrayList();
                for (Object obj6 : arrayList3) {
                    if (((Candidate) obj6).kind == NoteKind.Point) {
                        arrayList11.add(obj6);
                    }
                }
                List listSortedWith = CollectionsKt.sortedWith(arrayList11, sortComparator);
                // The number of points allowed is the group size divided by 2.5, rounded and
                // clamped to 1–4. Examples: 7 sentences give 2.8, so 3; 1 sentence gives 0, raised
                // to 1; 12 sentences give 5, capped at 4.
                int iMin = Math.max(1, Math.min(4, MathKt.roundToInt(arrayList.size() / 2.5d)));
                // The threshold is 60% of the first sorted point's scoreOf, so a point below it is
                // skipped even within the allowed count.
                double dScoreOf = !listSortedWith.isEmpty() ? scoreOf((Candidate) listSortedWith.get(0)) * 0.6d : 0.0d;
                for (Candidate candidate2 : (List<Candidate>) CollectionsKt.take(listSortedWith, iMin)) {
                    if (scoreOf(candidate2) >= dScoreOf) {
                        collection.add(candidate2);
                    }
                }
                // Skip candidates too similar to recent or already accepted ones
                ArrayList arrayList12 = new ArrayList();
                ArrayList arrayList13 = this.recentWordLists;
                // Taken before the loop; notes accepted in this group are compared through
                // arrayList12 instead, and recentWordLists only grows after the loop.
                List listTakeLast = CollectionsKt.takeLast(arrayList13, 30);
                LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(4);
                candidates:
                for (Candidate candidate3 : (List<Candidate>) CollectionsKt.sortedWith(collection, new SortComparator(2, lambdaDispatcher4))) {
                    ArrayList arrayList14 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList12, 10));
                    for (Object accepted : arrayList12) {
                        arrayList14.add(((Candidate) accepted).forms);
                    }
                    List arrayListPlus = CollectionsKt.plus(listTakeLast, arrayList14);
                    if (!arrayListPlus.isEmpty()) {
                        for (Object obj7 : arrayListPlus) {
                            List list = (List) obj7;
                            ArrayList arrayList15 = candidate3.forms;
                            double similarity;
                            if (!list.isEmpty() && !arrayList15.isEmpty()) {
                                Set set5 = CollectionsKt.toSet(list);
                                Set set6 = CollectionsKt.toSet(arrayList15);
                                int shared = 0;
                                for (Object word : set5) {
                                    if (set6.contains(word)) {
                                        shared++;
                                    }
                                }
                                int iSize = set5.size();
                                // Jaccard similarity of the distinct words. Example: {a,b,c} and
                                // {a,b,d} share 2 of 4 words, giving 0.5, so the candidate is
                                // kept; {a,b,c} and {a,b,c,d} give 0.75, so it is skipped. An
                                // empty list on either side gives 0, so a candidate is never
                                // skipped against it.
                                similarity = (double) shared / (set6.size() + iSize - shared);
                            } else {
                                similarity = 0.0d;
                            }
                            // Accepted candidates join the comparison set, so the sort order above
                            // decides which of two similar candidates survives.
                            if (similarity >= 0.6d) {
                                continue candidates;
                            }
                        }
                    }
                    arrayList12.add(candidate3);
                }
                // Accepted notes go to resultItems, resultList and recentWordLists; points are
                // also kept in pointItems for the highlights in finish.
                for (Candidate candidate4 : (List<Candidate>) CollectionsKt.sortedWith(arrayList12, new LambdaDispatcher4(5))) {
                    Note note = new Note(candidate4.kind, candidate4.text, candidate4.at);
                    this.resultItems.add(note);
                    arrayList13.add(candidate4.forms);
                    this.resultList.add(note);
                    if (candidate4.kind == NoteKind.Point) {
                        this.pointItems.add(candidate4);
                    }
                }
            }
        }
    }
    /**
     * Flushes the remaining fragment and queue, then returns the notes accepted since the previous
     * finish together with a NotesSummary of title, highlights and actions. It can be called
     * again: it starts a new resultList while the counts and history persist.
     */
    public final Pair finish() {
        Pair pair = this.pendingFragment;
        if (pair != null) {
            String text = (String) pair.getFirst();
            double dDoubleValue = ((Number) pair.getSecond()).doubleValue();
            // The fragment becomes a zero-length range at its start time, so an unfinished last
            // sentence is still processed by the forced flush.
            this.pendingSegments.add(new TextRange(dDoubleValue, dDoubleValue, text));
        }
        this.pendingFragment = null;
        flushPending(true);
        ArrayList arrayList = this.resultList;
        this.resultList = new ArrayList();
        KeyComparator keyComparator = new KeyComparator(this, 1);
        SortComparator sortComparator = new SortComparator(3, keyComparator);
        List listSortedWith = CollectionsKt.sortedWith(this.pointItems, sortComparator);
        ArrayList arrayList2 = this.resultItems;
        // Highlights and the action list are only offered once at least 14 notes have been
        // accepted over the builder's lifetime.
        boolean enoughItems = arrayList2.size() >= 14;
        List emptyList = EmptyList.INSTANCE;
        List list;
        if (enoughItems) {
            // The first three points in sortComparator's order, reordered with
            // LambdaDispatcher4(6), become the highlights.
            Iterable iterableSortedWith = CollectionsKt.sortedWith(CollectionsKt.take(listSortedWith, 3), new LambdaDispatcher4(6));
            ArrayList highlights = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSortedWith, 10));
            list = highlights;
            for (Candidate candidate : (Iterable<Candidate>) iterableSortedWith) {
                highlights.add(new Note(candidate.kind, candidate.text, candidate.at));
            }
        } else {
            list = emptyList;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (((Note) obj).kind == NoteKind.Action) {
                arrayList3.add(obj);
            }
        }
        FrequencyRanker frequencyRanker = new FrequencyRanker(3);
        Set setEntrySet = this.bigramCounts.entrySet();
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : setEntrySet) {
            if (((Number) ((Map.Entry) obj2).getValue()).intValue() >= 2) {
                arrayList4.add(obj2);
            }
        }
        // The most frequent repeated word pair leads the title
        Map.Entry entry = (Map.Entry) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(arrayList4, frequencyRanker));
        String str;
        List list2;
        if (entry != null && (str = (String) entry.getKey()) != null) {
            // Splits the pair's key back into its two normalized words.
            list2 = StringsKt.split(str, new String[]{" "}, false, 0);
        } else {
            list2 = null;
        }
        if (list2 == null) {
            list2 = emptyList;
        }
        Set setEntrySet2 = this.wordCounts.entrySet();
        ArrayList arrayList5 = new ArrayList();
        for (Object obj3 : setEntrySet2) {
            Map.Entry entry3 = (Map.Entry) obj3;
            if (((Number) entry3.getValue()).intValue() >= 3) {
                Object key = entry3.getKey();
                // Words already in the chosen pair are left out, so the title does not repeat
                // them.
                if (!FillerText.TIME_WORD.containsMatchIn((CharSequence) key) && !list2.contains(entry3.getKey())) {
                    arrayList5.add(obj3);
                }
            }
        }
        List listSortedWith2 = CollectionsKt.sortedWith(arrayList5, frequencyRanker);
        ArrayList arrayList6 = new ArrayList();
        if (entry != null) {
            arrayList6.add(CollectionsKt.joinToString(list2, " ", "", "", -1, "...", new DispatchLambda(this, frequencyRanker, 2)));
        }
        for (Object obj4 : listSortedWith2) {
            Map.Entry entry5 = (Map.Entry) obj4;
            // The title has at most two pieces: the repeated pair, if there is one, then single
            // words until two pieces are filled. With a pair, that means the pair and one word;
            // without one, two words.
            if (arrayList6.size() >= 2) {
                break;
            }
            Object key2 = entry5.getKey();
            arrayList6.add(mostCommonForm(this, frequencyRanker, (String) key2));
        }
        String strJoinToString;
        if (!arrayList6.isEmpty()) {
            strJoinToString = CollectionsKt.joinToString(arrayList6, " & ", "", "", -1, "...", null);
            if (strJoinToString.length() > 0) {
                // Only the first character is uppercased; the rest keeps the case of the chosen
                // forms.
                strJoinToString = Character.toUpperCase(strJoinToString.charAt(0)) + strJoinToString.substring(1);
            }
        } else {
            // Used when no pair repeated and no remaining word reached three occurrences.
            strJoinToString = "Notes";
        }
        List list3;
        // Every action note from the whole history is listed, but only when there are enough notes
        // overall and at least two actions.
        if (enoughItems && arrayList3.size() >= 2) {
            list3 = arrayList3;
        } else {
            list3 = emptyList;
        }
        NotesSummary notesSummary = new NotesSummary(strJoinToString, list, list3);
        return new Pair(arrayList, notesSummary);
    }
    /**
     * Adds the scorer's result on the candidate's normalized words to the bonus set in
     * flushPending, so both the words and the surface cues count toward ranking.
     */
    public final double scoreOf(Candidate candidate) {
        return ((Number) this.scorer.invoke(candidate.forms)).doubleValue() + candidate.score;
    }
}
