// Stand-in for Minecraft's DisplayInfo: only whether an advancement has one matters here.
package net.minecraft.advancements;

public class DisplayInfo {
}
