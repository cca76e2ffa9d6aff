/*
 * Copies of iterables and joining them into text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public abstract class CollectionHelpers {
    /** A set of the items, in their first order. */
    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        items.forEach(set::add);
        return set;
    }

    public static List toList(Iterable items) {
        List list = new ArrayList();
        items.forEach(list::add);
        return list;
    }

    /**
     * Joins the items with the separator between prefix and postfix, each item through transform
     * when one is given. Bits 1, 2 and 5 of flags mark prefix, postfix and transform as left out:
     * no prefix, no postfix, and each item as String.valueOf gives it.
     */
    public static String joinToString(List items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function transform, int flags) {
        StringBuilder sb = new StringBuilder((flags & 2) != 0 ? "" : prefix);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append((flags & 32) != 0 ? String.valueOf(items.get(i)) : transform.apply(items.get(i)));
        }
        return sb.append((flags & 4) != 0 ? "" : postfix).toString();
    }
}
