// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.network.chat;

/** No language is loaded, so a translatable component reads as its key. */
public class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public String getString() {
        return text;
    }
}
