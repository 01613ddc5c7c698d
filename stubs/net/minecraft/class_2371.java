// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends ArrayList<E> {
    private class_2371(Collection<E> elements) { super(elements); }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(List.of()); }
    public static <E> class_2371<E> method_10213(int size, E fill) { return new class_2371<>(Collections.nCopies(size, fill)); }
    /**
     * The fill argument is ignored here, but Minecraft's copyOf keeps it.
     */
    @SafeVarargs
    public static <E> class_2371<E> method_10212(E fill, E... elements) { return new class_2371<>(List.of(elements)); }
}
