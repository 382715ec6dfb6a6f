/*
 * Checks PluginsXmlParser.parse on a folder. Only well-formed .xml files with a plugin id yield a
 * config. The enabled flag, timeout, config values and cipher attributes are read, and defaults
 * apply where they are absent. A missing folder gives an empty list.
 */
package net.brilara.uptrust.plugin.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginsXmlParserTest {

	@Test
	void parsesEveryConfigFileOfTheFolder(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("mail.xml"), "<plugin id=\"mail\"><enabled>false</enabled><timeout>500</timeout>"
			+ "<config><host>smtp</host><password cipher=\" AES \">xyz</password></config></plugin>");
		// The timeout "soon" is not a number and falls back to 10000, just as a missing timeout
		// does.
		Files.writeString(dir.resolve("plain.xml"), "<plugin id=\"plain\"><timeout>soon</timeout></plugin>");
		// broken.xml is not well-formed, noid.xml has no id and notes.txt is not .xml. None of
		// them yields a config, and none stops the others from being read.
		Files.writeString(dir.resolve("broken.xml"), "<plugin id=\"broken\">");
		Files.writeString(dir.resolve("noid.xml"), "<plugin/>");
		Files.writeString(dir.resolve("notes.txt"), "<plugin id=\"notes\"/>");

		List<PluginRuntimeConfig> configs = new PluginsXmlParser().parse(dir);
		// Sorting by id makes the checks independent of the order in which files are listed.
		configs.sort(Comparator.comparing(PluginRuntimeConfig::getId));

		assertEquals(2, configs.size());
		PluginRuntimeConfig mail = configs.get(0);
		assertEquals("mail", mail.getId());
		assertFalse(mail.isEnabled());
		assertEquals(500L, mail.getTimeoutMs());
		assertEquals(Map.of("host", "smtp", "password", "xyz"), mail.getConfig());
		assertEquals(Map.of("password", "AES"), mail.getConfigCiphers());
		PluginRuntimeConfig plain = configs.get(1);
		assertTrue(plain.isEnabled());
		assertEquals(10000L, plain.getTimeoutMs());
		assertTrue(plain.getConfig().isEmpty());
	}

	@Test
	void missingFolderGivesNoConfig(@TempDir Path dir) throws Exception {
		// A folder that does not exist is not an error: parse returns an empty list.
		assertTrue(new PluginsXmlParser().parse(dir.resolve("absent")).isEmpty());
	}
}
