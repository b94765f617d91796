/*
 * Holds compiled case-insensitive patterns and word sets for cleaning spoken transcript text:
 * stripping fillers, hesitations, greetings and tag questions, spotting importance, decision,
 * action, deadline and owner cues, and tidying spacing and punctuation. Every field is static and
 * built once when the class loads, and nothing here changes afterwards. The text helpers chain
 * together: tokenize lowercases the input and extracts WORD_TOKEN matches, contentWords keeps the
 * ones isContentWord accepts against STOP_WORDS, and normalizeWord folds plural and verb endings
 * so variants compare equal. countWords counts whitespace-separated pieces without tokenizing.
 */
package app.cybetra.notes;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.dispatch.LambdaDispatcher3;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.SetsKt;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Filler words, greetings, and stopwords for notes and summaries. */
public abstract class FillerText {

    // Options shared by every case-insensitive pattern below.
    private static final Set IGNORE_CASE_OPTIONS = SetsKt.setOf(RegexOption.IGNORE_CASE);

    // ---- Stopword sets ----

    public static final Set STOP_WORDS = CollectionsKt.toSet(StringsKt.split(
        "a an the and or but if so of to in on at by for with from "
            + "up down out over under into onto about "
            + "as is am are was were be been being "
            + "do does did doing have has had having "
            + "i me my mine we us our ours you your yours "
            + "he him his she her hers it its they them their theirs "
            + "this that these those there here "
            + "what which who whom whose when where why how "
            + "all any both each few more most other some such "
            + "no nor not only own same than too very "
            + "can could will would shall should may might must "
            + "just also then now well really actually "
            + "basically literally okay ok yeah yes yep "
            + "right like get got gets getting go goes going "
            + "gone went make makes made thing things stuff lot lots "
            + "kind sort bit way something anything everything "
            + "nothing someone anyone everyone one ones two "
            + "let lets gonna wanna gotta "
            + "i'm i've i'll i'd you're you've you'll you'd "
            + "we're we've we'll we'd they're they've they'll "
            + "it's that's there's what's "
            + "don't doesn't didn't can't won't isn't aren't wasn't "
            + "weren't haven't hasn't hadn't wouldn't couldn't shouldn't "
            + "know think mean say said says saying see look want need "
            + "maybe probably sure because again still even much many "
            + "every back good great little big new first last next "
            + "time today yesterday tomorrow kinda oh um uh",
        new String[] { " " }, false, 0));

    // ---- Filler-word patterns ----

    // Leading conversational fillers: "So, ...", "Well, ..."
    public static final Regex LEADING_FILLER = new Regex(
        "^(?:and|but|so|well|okay|ok|alright|all right|right|yeah|yes|yep|no|oh|now|also|anyway|anyways|like|um|uh|then|plus|see|look|listen|honestly|basically|actually|i mean|you know|i think|i guess|i feel like|i believe)\\b[,.]?\\s+(?:that\\s+)?",
        IGNORE_CASE_OPTIONS);

    /**
     * Ordered list of cleanup patterns; several also consume a preceding comma and the surrounding
     * spaces, so ", um, " is taken whole. The bracket pattern does not nest: in "[a [b] c]" it
     * matches only "[a [b]". Repeated-letter forms such as "u+m+" let "ummm" and "uhh" match as
     * well.
     */
    public static final List FILLER_PATTERNS = CollectionsKt.listOf(new Regex[] {
        // Bracketed non-speech markers: [music], (applause), *laughs*
        new Regex("\\[[^\\]]*\\]|\\([^)]*\\)|\\*[^*]*\\*"),
        // Hesitation sounds
        new Regex(",?\\s*\\b(?:u+m+|u+h+|e+r+m+|a+h+|hm+|mm+|uh-huh|mhm)\\b[,.]?\\s*", IGNORE_CASE_OPTIONS),
        // Discourse markers
        new Regex(",?\\s*\\b(?:you know|i mean|like i said|sort of|kind of)\\b,\\s*", IGNORE_CASE_OPTIONS),
        // "like," filler
        new Regex(",\\s*like,\\s*", IGNORE_CASE_OPTIONS),
        // Emphatic fillers
        new Regex("\\b(?:basically|literally|actually|honestly|obviously|really),\\s*", IGNORE_CASE_OPTIONS)
    });

    // Trailing tag questions: "optimize the code, right?"
    public static final Regex TRAILING_QUESTION_TAG = new Regex(
        ",?\\s*\\b(?:right|you know|okay|ok|yeah|correct|isn't it|don't you think|does that make sense|make sense|agreed)\\s*\\?$",
        IGNORE_CASE_OPTIONS
    );

    // Greeting / closing filler: "Thank you for watching." The tail after
    // the opener is bounded to at most 12 characters.
    public static final Regex GREETING_OR_CLOSING = new Regex(
        "^(?:thank(?:s| you)(?: (?:so|very) much)?(?: for (?:watching|listening|coming|joining))?"
            + "|bye|goodbye|hello|hi|hey|good (?:morning|afternoon|evening)"
            + "|okay|yeah|yes|no|right|sure|cool|great|perfect|awesome|nice|exactly|absolutely"
            + "|(?:please )?subscribe.*|see you.*|you)\\b[\\s\\w']{0,12}$",
        IGNORE_CASE_OPTIONS
    );

    // ---- Matcher patterns ----

    public static final Regex IMPORTANCE_CUE = new Regex(
        "\\b(?:important|key|main|crucial|critical|essential|remember|the point"
            + "|in summary|to summarize|bottom line|the goal|the problem|the issue"
            + "|the reason|the answer|the idea|the plan|priority|deadline|budget"
            + "|risk|means that|is called|defined as|the difference)\\b",
        IGNORE_CASE_OPTIONS
    );

    /**
     * Unanchored, so a cue anywhere in a sentence counts: "so we have agreed to ship" matches at
     * "we have agreed", and "go(?:ing)?" accepts both "we will go with" and "we're going with".
     */
    public static final Regex DECISION_CUE = new Regex(
        "\\b(?:we(?:'ve| have)? (?:decided|agreed|chose|chosen|settled)"
            + "|(?:we're|we are|we'll|we will) go(?:ing)? with"
            + "|let's go with|decided (?:to|on|that)|agreed (?:to|on|that)"
            + "|the decision is|final decision|it's decided|that's decided"
            + "|we're settled|signed off|approved)\\b",
        IGNORE_CASE_OPTIONS
    );

    public static final Regex ACTION_CUE = new Regex(
        "\\b(?:i'll|i will|i'm going to|i am going to|we'll|we will|we're going to"
            + "|we are going to|let's|let us|we need to|we have to|we must|i need to"
            + "|i have to|you need to|you have to|make sure|don't forget|remember to"
            + "|follow up|action item|to-?do|next step)\\b",
        IGNORE_CASE_OPTIONS
    );

    // Listener-directed requests: "you'll", "you will", "you should", "please".
    public static final Regex REQUEST_CUE = new Regex(
        "\\b(?:you'll|you will|you should|please)\\b",
        IGNORE_CASE_OPTIONS
    );

    /**
     * Needs one of the listed lead words, a single space, then the time word. With no closing word
     * boundary a prefix is enough: "next weekend" matches through "week", and "by 5pm" matches
     * through the digit.
     */
    public static final Regex DEADLINE_CUE = new Regex(
        "\\b(?:by|before|until|on|next|this)"
            + " (?:monday|tuesday|wednesday|thursday|friday|saturday|sunday"
            + "|tomorrow|tonight|morning|afternoon|week|month|quarter"
            + "|end of (?:the )?(?:day|week|month|quarter)|eod|eow|\\d)",
        IGNORE_CASE_OPTIONS
    );

    // Follow-up and step language ("let's look at", "we'll cover") and
    // deferred actions ("should have", "was going to", "had to").
    public static final Regex FOLLOW_UP_CUE = new Regex(
        "\\b(?:let's|let us|we'll|we will|i'll|i will|you'll|you will|we're going to"
            + "|i'm going to|you need to|you have to|you should)"
            + " (?:also |just |now |then |quickly |briefly )?(?:see|look|talk|move on|start|begin"
            + "|get started|go (?:over|through|back|ahead)|dive|cover|discuss|explain"
            + "|show|say|imagine|assume|recap|understand|know|realize|think"
            + "|remember|notice|note|find out|be honest|be|have a look|take a look"
            + "|continue|wrap up|come back)\\b"
            + "|\\b(?:should|would|could|must) have\\b"
            + "|\\b(?:was|were) going to\\b"
            + "|\\b(?:needed|had) to\\b",
        IGNORE_CASE_OPTIONS
    );

    // Polite request opener: "Can you check the build" -> "check the build".
    public static final Regex POLITE_REQUEST = new Regex(
        "^(?:can|could|would|will) you (?:please )?", IGNORE_CASE_OPTIONS);

    // Lead-ins folded off a committed-action bullet so it leads with the
    // verb ("we're going to send the report" -> "send the report").
    public static final Regex ASSIGNMENT_LEAD = new Regex(
        "^(?:(?:i|we|you)(?:'ll| will| need to| have to| should| must| are going to|'re going to|"
            + " am going to|'m going to| gotta| got to)"
            + "|let's|let us|please|can you|could you|would you|will you)"
            + "\\s+(?:also\\s+|just\\s+|probably\\s+|definitely\\s+|really\\s+|please\\s+|then\\s+)?",
        IGNORE_CASE_OPTIONS
    );

    // Explicit owner-and-task assignment: "Alice will send the report".
    // Fully anchored; captures the name and the task.
    public static final Regex OWNER_ASSIGNMENT = new Regex(
        "^([A-Z][\\p{L}'-]+) (?:will|'ll|is going to|needs to|has to|should) (.+)$");

    // Vocative form: "Bob, can you buy milk" or "Bob, please buy milk".
    // Captures the addressed name and the task after the request words.
    // Anchored at the start so only a leading name matches.
    public static final Regex OWNER_ADDRESS = new Regex(
        "^([A-Z][\\p{L}'-]+), (?:(?:can|could|would|will) you|you'll|you will|you need to|"
            + "you have to|you should|please) (?:also |just |please )?(.+)$");

    // Lines opening with an imperative action verb, optionally after
    // "also", "then" or "just".
    public static final Regex VERB_START_ACTION = new Regex(
        "^(?:also |then |just )?(?:send|share|email|call|schedule|book|write|draft"
            + "|prepare|update|fix|check|review|finish|complete|set up|create"
            + "|reach out|follow up|look into|handle|organi[sz]e|order|buy|pay|submit"
            + "|sign|confirm|ask|tell|invite|upload|post|publish|test|ship"
            + "|deploy|contact|get back|circulate|present|own|lead"
            + "|run|clean up|merge|file|read|study|revise|practice|watch|bring"
            + "|register|apply|install|print)\\b",
        IGNORE_CASE_OPTIONS
    );

    // Action-verb clause at the start or right after a comma, with an
    // optional "please" before the verb.
    public static final Regex ACTION_VERB_CLAUSE = new Regex(
        "(?:^|,\\s)(?:please\\s)?(?:send|share|email|call|schedule|book|write|draft|prepare"
            + "|update|fix|check|review|finish|complete|set up|create|reach out"
            + "|follow up|look into|handle|organi[sz]e|order|buy|pay|submit|sign"
            + "|confirm|ask|tell|invite|upload|post|publish|test|ship|deploy|contact"
            + "|get back|circulate|present|own|lead|run|clean up|merge|file|read"
            + "|study|revise|practice|watch|bring|register|apply|install|print)\\b",
        IGNORE_CASE_OPTIONS
    );

    /** Pronouns and frequent utterance starters a proper-noun guesser must not
     * treat as a person's name: "Everyone should...". */
    public static final Set SENTENCE_START_PRONOUNS = ArraysKt.toSet(new String[] {
        "Everyone", "Everybody", "Someone", "Somebody", "Nobody",
        "This", "That", "It", "He", "She", "They", "There", "Which", "Who", "What", "Nothing", "Anyone", "Each"});

    // Decision opener ahead of the decided content: "we're going with ...".
    public static final Regex DECISION_PREFIX = new Regex(
        "^(?:we(?:'ve| have)? (?:decided|agreed|chose|chosen|settled)(?: (?:on|to|that))?"
            + "|(?:we're|we are|we'll|we will) go(?:ing)? with"
            + "|let's go with|the (?:final )?decision is(?: to| that)?|it's decided(?: that)?)\\s+",
        IGNORE_CASE_OPTIONS
    );

    // A digit, or a word naming a date, time unit or quantity.
    public static final Regex TIME_WORD = new Regex(
        "\\d|^(?:january|february|march|april|may|june|july|august|september|october"
            + "|november|december|monday|tuesday|wednesday|thursday|friday|saturday"
            + "|sunday|morning|afternoon|evening|week|month|year|percent|minute|hour|day)s?$",
        IGNORE_CASE_OPTIONS
    );

    /**
     * Entries are lowercase with no final period and keep inner periods ("e.g"), so a lookup
     * matches only a word already lowercased and stripped of its closing dot.
     */
    public static final Set ABBREVIATIONS = ArraysKt.toSet(new String[] {
        "mr", "mrs", "ms", "dr", "prof", "st", "vs", "etc", "e.g", "i.e", "inc", "ltd", "jr", "sr", "no", "approx", "dept", "fig"
    });

    // ---- Reusable matchers ----

    public static final Regex WORD_TOKEN =
        new Regex("[\\p{L}\\p{N}][\\p{L}\\p{N}'%$.\\-]*[\\p{L}\\p{N}%]|[\\p{L}\\p{N}]");
    /**
     * Unanchored: containsMatchIn is true when any digit appears, so isContentWord keeps "v2" or
     * "5".
     */
    public static final Regex DIGIT = new Regex("\\d");
    /**
     * Anchored at the end; normalizeWord drops "es" on a match, so "boxes" becomes "box" and
     * "classes" becomes "class".
     */
    public static final Regex ES_PLURAL = new Regex("(?:ss|x|ch|sh)es$");
    /**
     * Skips leading spaces, straight or curly opening quotes and "(" before testing the first
     * letter, so "(\"hello" counts as a lowercase start.
     */
    public static final Regex LOWERCASE_START =
        new Regex("^[\\s\"'\u201c\u2018(]*\\p{Ll}");
    /**
     * Group 1 is the word and the backreference repeats it across spaces or commas; with
     * IGNORE_CASE "the The, THE" matches as one run, while "the theory" does not because the
     * closing boundary fails inside "theory".
     */
    public static final Regex REPEATED_WORD =
        new Regex("\\b(\\p{L}+)(?:[\\s,]+\\1\\b)+", IGNORE_CASE_OPTIONS);
    // Whitespace before clause punctuation.
    public static final Regex SPACE_BEFORE_PUNCT =
        new Regex("\\s+([,.;:?!])");
    // A separator glued to the next character, except before a digit ("1,000").
    public static final Regex MISSING_SPACE_AFTER_PUNCT =
        new Regex("([,;:])(?=[^\\s\\d])");
    /**
     * Newlines and tabs count as whitespace too, so any run of two or more such characters
     * matches.
     */
    public static final Regex MULTI_SPACE = new Regex("\\s{2,}");

    // Leading "Remember," opener.
    public static final Regex REMEMBER_PREFIX =
        new Regex("^remember,\\s+", IGNORE_CASE_OPTIONS);

    // Key-point opener ("you need to understand that ..."); matches only
    // when at least three more words follow it.
    public static final Regex KEY_POINT_PREFIX = new Regex(
        "^(?:you (?:need|have) to|you should|it's important to|keep in mind|note)"
            + " (?:understand|know|remember|realize|note|see)?\\s*(?:that\\s+)?(?=\\S+\\s+\\S+\\s+\\S+)",
        IGNORE_CASE_OPTIONS
    );

    /**
     * Includes the period, unlike TRAILING_PUNCT, so a leading ". " is removed while a closing
     * period survives trailing cleanup.
     */
    public static final Regex LEADING_PUNCT = new Regex("^[\\s,.;:\u2013\u2014-]+");
    public static final Regex TRAILING_PUNCT = new Regex("[\\s,;:\u2013\u2014-]+$");
    /**
     * Group 1 keeps the last non-period character, so "done..." matches as "e...". A string made
     * only of periods has no such character and does not match.
     */
    public static final Regex REPEATED_PERIOD = new Regex("([^.])\\.+$");
    public static final Regex TRAILING_EXCLAMATION = new Regex("!+$");
    /**
     * Either three periods or one ellipsis character at the end; "wait...." matches too, since its
     * last three characters are periods.
     */
    public static final Regex ELLIPSIS = new Regex("\\.{3}$|\u2026$");
    /**
     * Not anchored: matches one of these characters anywhere, closing quotes, ")" and "]"
     * included.
     */
    public static final Regex SENTENCE_END =
        new Regex("[.?!\u2026\"'\u201d\u2019)\\]]");
    public static final Regex WHITESPACE = new Regex("\\s");
    /**
     * Group 1 is the final run of letters and periods, and it must follow the start or a
     * non-alphanumeric character: "see Dr." yields "Dr.", while "abc123def" and text ending in a
     * digit give no match.
     */
    public static final Regex TRAILING_WORD =
        new Regex("(?:^|[^\\p{L}\\p{N}])([\\p{L}.]+)$");
    /**
     * Anchored at both ends, so only a one-letter string such as "a" matches.
     */
    public static final Regex SINGLE_LETTER = new Regex("^\\p{L}$");
    /**
     * countWords splits on this, so any run of whitespace separates two pieces.
     */
    public static final Regex WHITESPACE_RUN = new Regex("\\s+");
    // Clause boundaries: after a comma or semicolon, and before a
    // dependent-clause opener such as "but", "because" or "which".
    public static final Regex CLAUSE_BREAK =
        new Regex("(?<=[,;])\\s+|\\s+(?=(?:but|because|so that|which|although|whereas|while)\\s)", IGNORE_CASE_OPTIONS);
    public static final Regex TRAILING_COMMA_SEMI = new Regex("[,;]$");
    /**
     * Same as TRAILING_COMMA_SEMI with the colon added.
     */
    public static final Regex TRAILING_SEPARATOR = new Regex("[,;:]$");
    public static final Regex TRAILING_QUESTION = new Regex("\\?$");
    /**
     * Requires whitespace after the word, so a lone "just" with nothing following does not match.
     */
    public static final Regex LEADING_CONNECTOR =
        new Regex("^(?:also|just|then)\\s+", IGNORE_CASE_OPTIONS);
    /**
     * Narrower than DECISION_PREFIX: only "we" or "I" with "decided" or "agreed", plus an optional
     * "to ", "that " or "on ".
     */
    public static final Regex DECIDED_PREFIX =
        new Regex("^(?:we|i) (?:decided|agreed) (?:to |that |on )?", IGNORE_CASE_OPTIONS);
    /**
     * "thanks?" also accepts "thank"; only the start is anchored, so "thanks for watching
     * everyone" matches at its opening.
     */
    public static final Regex THANKS_PREFIX =
        new Regex("^(?:thanks?|thank you) for (?:watching|listening)", IGNORE_CASE_OPTIONS);
    /**
     * Needs an uppercase letter followed by at least one lowercase letter, so "Bob" matches but
     * "I" and "NASA" do not.
     */
    public static final Regex CAPITALIZED_WORD = new Regex("^\\p{Lu}\\p{Ll}+");

    /**
     * Keeps token order and duplicates. Tokens arrive lowercased, which lines them up with the
     * lowercase STOP_WORDS entries.
     */
    public static final ArrayList contentWords(String text) {
        Iterable tokens = tokenize(text);
        ArrayList words = new ArrayList();
        for (Object token : tokens) {
            // Each element is cast to String; an element of another type would throw
            // ClassCastException here.
            Object kept = (String) token;
            if (isContentWord((String) kept)) {
                words.add(kept);
            }
        }
        return words;
    }

    /**
     * A word with any digit is always kept, even "5"; otherwise it needs at least three characters
     * and must not be a stopword. The lookup is case-sensitive against lowercase entries, so "cat"
     * is kept, "the" and "ox" are dropped, but "The" would pass.
     */
    public static final boolean isContentWord(String word) {
        return DIGIT.containsMatchIn(word)
            || (word.length() >= 3 && !STOP_WORDS.contains(word));
    }

    /** Fold possessive, suffix inflections ("carrots" -> "carrot") for matching. */
    public static final String normalizeWord(String word) {
        // The possessive goes first, so "boss's" becomes "boss" before the plural checks, which
        // then leave it alone because of its "ss" ending.
        String w = StringsKt.removeSuffix(word, "'s");
        // At most one plural rule applies, tried in this order: "ies" to "y" ("studies" to
        // "study"), then ES_PLURAL endings, then a lone "s" unless the word ends in "ss" or "us"
        // ("status" stays). Length guards leave short words such as "bus" untouched, and every
        // suffix check is case-sensitive, so "CATS" is unchanged.
        if (w.length() > 4 && StringsKt.endsWith(w, "ies", false)) {
            w = StringsKt.dropLast(w, 3) + "y";
        } else if (w.length() > 4 && ES_PLURAL.containsMatchIn(w)) {
            w = StringsKt.dropLast(w, 2);
        } else if (w.length() > 3 && StringsKt.endsWith(w, "s", false)
            && !StringsKt.endsWith(w, "ss", false) && !StringsKt.endsWith(w, "us", false)) {
            w = StringsKt.dropLast(w, 1);
        }
        // Runs on the plural-folded word, so "meetings" becomes "meeting" and then "meet"; cutting
        // "ing" leaves stems like "runn" from "running", and "needed" becomes "need".
        if (w.length() > 5 && StringsKt.endsWith(w, "ing", false)) {
            w = StringsKt.dropLast(w, 3);
        } else if (w.length() > 4 && StringsKt.endsWith(w, "ed", false)) {
            w = StringsKt.dropLast(w, 2);
        }
        return w;
    }

    /**
     * Kotlin's Regex.split keeps empty pieces for leading or trailing whitespace, and the length
     * check skips them: " two words " splits into "", "two", "words", "" for a count of 2, and an
     * empty string counts 0.
     */
    public static final int countWords(String text) {
        List parts = WHITESPACE_RUN.split(text, 0);
        if (parts.isEmpty()) {
            return 0;
        }
        Iterator iter = parts.iterator();
        int count = 0;
        while (iter.hasNext()) {
            String part = (String) iter.next();
            // The count is an int; if it wraps below zero, Kotlin's count-overflow error is thrown
            // instead of a negative result being returned.
            if (part.length() > 0 && ++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    // ---- Helpers ----

    public static final List tokenize(String text) {
        // Locale.ROOT keeps case folding independent of the device language, so "I" always lowers
        // to "i" rather than to a dotless form.
        String lower = text.toLowerCase(Locale.ROOT);
        // findAll is lazy; no matching runs until the list is built below.
        Sequence matches = WORD_TOKEN.findAll(lower, 0);
        // Each match passes through this dispatcher; contentWords expects the resulting elements
        // to be Strings.
        LambdaDispatcher3 dispatcher = new LambdaDispatcher3(18);
        // toList drains the sequence, so all matching and mapping happen here and the caller
        // receives a new list.
        return SequencesKt.toList(new TransformingSequence(matches, dispatcher));
    }
}
