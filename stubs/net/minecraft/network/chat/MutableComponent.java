// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
    public final String text;
    public final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text) { this.text = text; }
    public MutableComponent m_130940_(ChatFormatting format) { style.add(format); return this; }
    public MutableComponent m_130944_(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }
    /**
     * Gives bare text; Minecraft also shows style.
     */
    public String toString() { return text; }
}
