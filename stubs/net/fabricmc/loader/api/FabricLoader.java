// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import net.minecraft.class_5250;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Metadata metadata = read("fabric.mod.json", Metadata.class);

    private record Metadata(String id, Map<String, List<String>> entrypoints) {}

    @SuppressWarnings("unchecked")
    private FabricLoader() {
        // Unlike Fabric Loader, this also loads the mod's English translations.
        class_5250.ENGLISH.putAll(read("assets/" + metadata.id + "/lang/en_us.json", Map.class));
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    private static <T> T read(String resource, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(FabricLoader.class.getResourceAsStream("/" + resource)), type);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        // A missing key throws here, where Fabric returns an empty list.
        for (String name : metadata.entrypoints.get(key)) {
            try {
                entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return entrypoints;
    }
}
