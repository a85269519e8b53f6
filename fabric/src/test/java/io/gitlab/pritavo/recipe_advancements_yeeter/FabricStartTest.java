package io.gitlab.pritavo.recipe_advancements_yeeter;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import standin.ModLoader;

public class FabricStartTest {
	@Test
	public void mainThenClientEntrypointLogs() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err, true));
		try {
			ModLoader.main(new String[0]);
		} finally {
			System.setErr(stderr);
		}
		String log = err.toString();
		int main = log.indexOf("INFO recipe_advancements_yeeter - Recipe advancement yeeter, at your service");
		// indexOf gives -1 for a missing line, so this fails on either absence or the wrong order,
		// reporting the whole log.
		assertTrue(log, main >= 0 && log.indexOf("INFO recipe_advancements_yeeter - Disabling recipe unlock toasts, just for you") > main);
	}
}
