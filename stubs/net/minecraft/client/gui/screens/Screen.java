// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    public final Component f_96539_;
    public final List<Object> renderables = new ArrayList<>();
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96543_ = width; f_96544_ = height;
        renderables.clear();
        m_7856_();
    }
    protected void m_7856_() {}
    /**
     * Only lists the widget; Minecraft also adds it to the screen's children and narratables.
     */
    protected <T> T m_142416_(T widget) { renderables.add(widget); return widget; }
}
