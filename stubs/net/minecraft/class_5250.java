// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    // The English strings, read by the loader from the mods' en_us.json.
    public static final Map<String, String> ENGLISH = new HashMap<>();
    private final String literal;
    private final String key;
    private final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27692(class_124 formatting) { return method_27695(formatting); }

    public class_5250 method_27695(class_124... formatting) {
        this.formatting.addAll(List.of(formatting));
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key);
        copy.formatting.addAll(formatting);
        copy.siblings.addAll(siblings);
        return copy;
    }

    public String getString() {
        StringBuilder text = new StringBuilder(key == null ? literal : ENGLISH.getOrDefault(key, key));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
