// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** A missing key reads as 0 or false. */
public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public void m_128356_(String key, long value) {
        tags.put(key, value);
    }

    /**
     * Only a stored long counts, while the game's tag reads any numeric type as a long.
     */
    public long m_128454_(String key) {
        return tags.get(key) instanceof Long value ? value : 0L;
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }
}
