package io.gitlab.pritavo.recipe_advancements_yeeter;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import standin.ModLoader;

public class ForgeStartTest {
	@Test
	public void hiddenAdvancementsLoseRecipeUnlocks() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			ModLoader.main(new String[] {"src/test/resources/datapack"});
		} finally {
			System.setOut(stdout);
		}
		// Carriage returns are removed so Windows line ends still match; lines are sorted by id,
		// because the loader reads the files in that order.
		assertEquals("""
				minecraft:empty display=false experience=0 loot=[] recipes=[] function=null
				minecraft:recipes/experience display=false experience=5 loot=[] recipes=[] function=null
				minecraft:recipes/function display=false experience=0 loot=[] recipes=[] function=minecraft:run
				minecraft:recipes/loot display=false experience=0 loot=[minecraft:chests/loot] recipes=[] function=null
				minecraft:shown display=true experience=0 loot=[] recipes=[minecraft:stick] function=null
				""", out.toString().replace("\r", ""));
	}
}
