package app.publicsuffix;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.LinkedList;

/**
 * Parser for public suffix files.
 */
@GwtCompatible
public final class PublicSuffixParser {

    /**
     * Empty separator, so joining the label stack simply concatenates the stored labels.
     */
    public static final Joiner joiner = Joiner.on("");

    /**
     * Parses one node of the encoded suffix trie starting at {@code index}, adding every
     * terminated suffix to {@code result}, and returns the number of characters consumed.
     */
    public static int parseSegment(LinkedList<StringBuilder> labels,
                                   String list,
                                   int index,
                                   ImmutableMap.Builder<String, PublicSuffixType> result) {
        char ch = 0;
        int length = list.length();

        // Scan to the next delimiter; the characters before it form this node's label, which may
        // be empty.
        int tmpIndex = index;
        while (tmpIndex < length) {
            ch = list.charAt(tmpIndex);
            if (ch == '&' || ch == '?' || ch == '!' || ch == ':' || ch == ',') {
                break;
            }
            tmpIndex++;
        }

        CharSequence label = list.subSequence(index, tmpIndex);
        // The label is stored reversed and pushed in front of its parents, so joining from the
        // front puts the deepest label first.
        labels.add(0, new StringBuilder(label).reverse());
        // '!', '?', ':' and ',' end a rule whose type comes from the delimiter; '&' only opens
        // children.
        if (ch == '!' || ch == '?' || ch == ':' || ch == ',') {
            String suffix = joiner.join(labels);
            // An empty join adds no entry.
            if (suffix.length() > 0) {
                result.put(suffix, ch == ':' || ch == ',' ? PublicSuffixType.PRIVATE : PublicSuffixType.REGISTRY);
            }
        }
        tmpIndex++;

        // '?' and ',' close a node with no children; otherwise children are parsed until a '?' or
        // ',' closes the group.
        if (ch != '?' && ch != ',') {
            while (tmpIndex < length) {
                tmpIndex += parseSegment(labels, list, tmpIndex, result);
                if (list.charAt(tmpIndex) == '?' || list.charAt(tmpIndex) == ',') {
                    tmpIndex++;
                    break;
                }
            }
        }

        // Pop this label so that sibling nodes see only the parent labels.
        labels.remove(0);
        return tmpIndex - index;
    }

    /**
     * Parse a list of rules into a Map.
     *
     * @param list the list of rules.
     * @return an immutable {@code Map} with rules as keys and {@code PublicSuffixType} as values.
     */
    public static ImmutableMap<String, PublicSuffixType> parseRules(String list) {
        ImmutableMap.Builder<String, PublicSuffixType> result = ImmutableMap.builder();
        int index = 0;
        int length = list.length();

        while (index < length) {
            // Each top-level segment starts with an empty label stack.
            index += parseSegment(Lists.<StringBuilder>newLinkedList(), list, index, result);
        }

        return result.build();
    }
}
