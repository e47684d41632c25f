// Stand-in for Forge 47 (stubs/): only what the mod calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

/** A model as one block state variant uses it, turned in whole quarter turns. */
public record ConfiguredModel(ModelFile model, int rotationX, int rotationY) {
    public static Builder builder() {
        return new Builder();
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        return json;
    }

    public static class Builder {
        private ModelFile model;
        private int rotationX;
        private int rotationY;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder rotationX(int rotationX) {
            this.rotationX = rotationX;
            return this;
        }

        public Builder rotationY(int rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        /**
         * Takes any rotation and a null model; Forge's ConfiguredModel rejects both and allows
         * only 0, 90, 180 or 270.
         */
        public ConfiguredModel build() {
            return new ConfiguredModel(model, rotationX, rotationY);
        }
    }
}
