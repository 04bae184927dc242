// Stand-in for the collections library's fixed list: an unmodifiable list of the given items.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FixedList {

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
