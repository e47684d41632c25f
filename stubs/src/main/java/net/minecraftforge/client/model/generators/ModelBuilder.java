// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** A model made in this run: its parent, textures and elements. */
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private final List<ElementBuilder> elements = new ArrayList<>();
    private ModelFile parent;

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Sets any model file as parent without checking it exists; Forge's parent asserts the file's
     * existence first.
     */
    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /** Fails when the texture is not among the existing resources. */
    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures", ".png")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        textures.put(key, texture.toString());
        return self();
    }

    public ElementBuilder element() {
        ElementBuilder element = new ElementBuilder();
        elements.add(element);
        return element;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (!textures.isEmpty()) {
            JsonObject texturesJson = new JsonObject();
            textures.forEach(texturesJson::addProperty);
            json.add("textures", texturesJson);
        }
        if (!elements.isEmpty()) {
            JsonArray elementsJson = new JsonArray();
            for (ElementBuilder element : elements) elementsJson.add(element.toJson());
            json.add("elements", elementsJson);
        }
        return json;
    }

    /**
     * Gson writes each float with a fraction, so 16 becomes 16.0; Forge's builder writes a
     * whole-valued float as an int, so its JSON reads 16.
     */
    private static JsonArray numbers(float... values) {
        JsonArray array = new JsonArray();
        for (float value : values) array.add(value);
        return array;
    }

    public class ElementBuilder {
        private final Map<Direction, FaceBuilder> faces = new LinkedHashMap<>();
        private float[] from = {0, 0, 0};
        private float[] to = {16, 16, 16};

        public ElementBuilder from(float x, float y, float z) {
            this.from = new float[]{x, y, z};
            return this;
        }

        public ElementBuilder to(float x, float y, float z) {
            this.to = new float[]{x, y, z};
            return this;
        }

        public FaceBuilder face(Direction direction) {
            return faces.computeIfAbsent(direction, key -> new FaceBuilder());
        }

        public T end() {
            return self();
        }

        private JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("from", numbers(from));
            json.add("to", numbers(to));
            JsonObject facesJson = new JsonObject();
            faces.forEach((direction, face) -> facesJson.add(direction.m_7912_(), face.toJson()));
            json.add("faces", facesJson);
            return json;
        }

        public class FaceBuilder {
            private float[] uvs;
            private String texture;

            public FaceBuilder uvs(float u1, float v1, float u2, float v2) {
                this.uvs = new float[]{u1, v1, u2, v2};
                return this;
            }

            public FaceBuilder texture(String texture) {
                this.texture = texture;
                return this;
            }

            public ElementBuilder end() {
                return ElementBuilder.this;
            }

            private JsonObject toJson() {
                JsonObject json = new JsonObject();
                if (uvs != null) json.add("uv", numbers(uvs));
                // With no texture set this writes a JSON null; Forge's face builder throws instead
                // when a face has no texture.
                json.addProperty("texture", texture);
                return json;
            }
        }
    }
}
