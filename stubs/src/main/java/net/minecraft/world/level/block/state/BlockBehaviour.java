// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** Keeps what a block is built with; a copy starts from another block's. */
    public static class Properties {
        SoundType soundType;
        float strength;
        boolean canOcclude = true;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Copies only the sound, strength, occlusion and light settings; Minecraft's copy carries
         * over every setting the source block was built with, such as friction and map color.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.soundType = block.properties.soundType;
            copy.strength = block.properties.strength;
            copy.canOcclude = block.properties.canOcclude;
            copy.lightEmission = block.properties.lightEmission;
            return copy;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
}
