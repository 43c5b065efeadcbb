// Stand-in for the game's ChatFormatting (Minecraft cannot be had here): the formats this mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY, GREEN, BLUE, LIGHT_PURPLE, GOLD, YELLOW, ITALIC
}
