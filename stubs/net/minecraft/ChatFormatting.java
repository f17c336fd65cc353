// Minecraft stand-in.
package net.minecraft;

/**
 * Only ten of Minecraft's values, with no colours or format codes.
 */
public enum ChatFormatting { RED, AQUA, BOLD, BLUE, DARK_GRAY, LIGHT_PURPLE, GRAY, GOLD, DARK_RED, YELLOW }
