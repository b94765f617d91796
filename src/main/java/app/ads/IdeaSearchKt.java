/*
 * Merges and searches lists of Idea objects. mergeIdeas appends remote ideas with unseen ids after
 * the local list. searchIdeas lowercases the query and splits it into terms. It keeps each idea
 * that contains every term, scores it, and sorts by score through ResultComparator. Both return at
 * most limit items, and the Default variants use 30.
 */
package app.ads;

import app.dispatch.LambdaDispatcher3;
import app.cybetra.core.Idea;
import kotlin.Pair;
import kotlin.sequences.FlatteningSequence;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class IdeaSearchKt {
    public static List mergeIdeasDefault(List local, List remote) {
        return mergeIdeas(local, remote, 30);
    }

    /**
     * Local ideas are kept in full and in order ahead of remote ones. Example: local ids [a, b]
     * with remote [b, c, c] gives [a, b, c].
     */
    public static List mergeIdeas(List local, List remote, int limit) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        HashSet hashSet = new HashSet();
        Iterator localIterator = local.iterator();
        while (localIterator.hasNext()) {
            hashSet.add(((Idea) localIterator.next()).ideaId);
        }
        ArrayList arrayList = new ArrayList();
        Iterator remoteIterator = remote.iterator();
        while (remoteIterator.hasNext()) {
            Object next = remoteIterator.next();
            // add returns false for an id already present, which drops both local duplicates and
            // repeats within remote itself.
            if (hashSet.add(((Idea) next).ideaId)) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.take(CollectionsKt.plus(local, arrayList), limit);
    }

    public static List searchIdeasDefault(String query, List ideas) {
        return searchIdeas(30, query, ideas);
    }

    public static List searchIdeas(int limit, String query, List ideas) {
        Intrinsics.checkNotNullParameter(ideas, "ideas");
        Intrinsics.checkNotNullParameter(query, "query");
        // Locale.ROOT keeps lowercasing independent of the device locale; idea text is lowered the
        // same way below.
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
        // Quoted phrases are kept as single terms
        Sequence phraseMatches = new Regex("\"([^\"]+)\"").findAll(lowerQuery, 0);
        LambdaDispatcher3 phraseText = new LambdaDispatcher3(14);
        TransformingSequence phrases = new TransformingSequence(phraseMatches, phraseText);
        Pattern quotedPattern = Pattern.compile("\"[^\"]+\"");
        Intrinsics.checkNotNullExpressionValue(quotedPattern, "compile(...)");
        // Quoted runs are cut out so their words are not counted again as separate terms; each
        // becomes a space.
        String unquoted = quotedPattern.matcher(lowerQuery).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(unquoted, "replaceAll(...)");
        // A quote left without a partner becomes a space here.
        String cleaned = StringsKt.replace(unquoted, "\"", " ", false);
        Pattern whitespacePattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(whitespacePattern, "compile(...)");
        Matcher matcher = whitespacePattern.matcher(cleaned);
        List words;
        // With no whitespace the whole string is one word; leading or trailing whitespace leaves
        // an empty string at that end.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(cleaned.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(cleaned.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(cleaned.subSequence(start, cleaned.length()).toString());
            words = parts;
        }
        // Phrases come before single words, and distinctBy keeps the first item per key, so an
        // earlier phrase wins over a later word.
        Sequence[] sources = {phrases, CollectionsKt.asSequence(words)};
        Sequence combined = ArraysKt.asSequence(sources);
        kotlin.jvm.functions.Function1<Sequence, Iterator> toIterator = sequence -> sequence.iterator();
        FlatteningSequence flattened = new FlatteningSequence(combined, new LambdaDispatcher3(1), toIterator);
        LambdaDispatcher3 termFilter = new LambdaDispatcher3(15);
        FilteringSequence filtered = new FilteringSequence(flattened, true, termFilter);
        LambdaDispatcher3 distinctKey = new LambdaDispatcher3(1);
        Iterator termIterator = SequencesKt.distinctBy(filtered, distinctKey).iterator();
        List terms;
        if (!termIterator.hasNext()) {
            terms = EmptyList.INSTANCE;
        } else {
            Object first = termIterator.next();
            if (!termIterator.hasNext()) {
                terms = CollectionsKt.listOf(first);
            } else {
                ArrayList collected = new ArrayList();
                collected.add(first);
                while (termIterator.hasNext()) {
                    collected.add(termIterator.next());
                }
                terms = collected;
            }
        }
        // Without terms, ideas come back in their given order, truncated to limit.
        if (terms.isEmpty()) {
            return CollectionsKt.take(ideas, limit);
        }
        // Every term must occur; a match at a word start scores higher, a match in the title adds a bonus
        ArrayList scored = new ArrayList();
        for (Idea idea : (List<Idea>) ideas) {
            String displayTitle = idea.getPreviewText();
            Locale locale = Locale.ROOT;
            String lowerTitle = displayTitle.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
            // Terms are looked up in title plus body, while the title bonus below checks the
            // lowercased getPreviewText value.
            String lowerText = (idea.title + " " + idea.body).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerText, "toLowerCase(...)");
            Iterator it = terms.iterator();
            int score = 0;
            Number total;
            while (true) {
                if (!it.hasNext()) {
                    total = score;
                    break;
                }
                String term = (String) it.next();
                int index = StringsKt.indexOf(lowerText, term, 0, false);
                // One missing term sets total to null, so the idea is left out of scored.
                if (index < 0) {
                    total = null;
                    break;
                }
                int points;
                // Only the first occurrence counts: 3 points at the text start or after a
                // non-letter-or-digit, otherwise 1. Example: tea in green tea scores 3, in steam
                // 1.
                if (index != 0) {
                    index--;
                    if (Character.isLetterOrDigit(lowerText.charAt(index))) {
                        points = 1;
                    } else {
                        points = 3;
                    }
                } else {
                    points = 3;
                }
                // Adds 2 when the preview also contains the term, so a word-start match present
                // there scores 5.
                score += points + (StringsKt.contains(lowerTitle, term, false) ? 2 : 0);
            }
            Pair pair;
            if (total != null) {
                Integer integer = total.intValue();
                pair = new Pair(idea, integer);
            } else {
                pair = null;
            }
            if (pair != null) {
                scored.add(pair);
            }
        }
        // Kind 2 reaches the comparator's default branch, ordering by score, highest first;
        // sortedWith is stable, so ties keep input order.
        ResultComparator byScore = new ResultComparator(2);
        Iterable top = CollectionsKt.take(CollectionsKt.sortedWith(scored, byScore), limit);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(top, 10));
        for (Pair pair : (Iterable<Pair>) top) {
            result.add((Idea) pair.getFirst());
        }
        return result;
    }
}
