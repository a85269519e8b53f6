// Stand-in for Minecraft's ServerAdvancementManager: turns each advancement's JSON into a builder and stores it.
package net.minecraft.server;

import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	public final Map<ResourceLocation, Advancement.Builder> advancements = new LinkedHashMap<>();

	public void apply(Map<String, JsonElement> jsons) {
		jsons.forEach((id, json) -> advancements.put(new ResourceLocation(id), new Advancement.Builder(json.getAsJsonObject())));
	}
}
