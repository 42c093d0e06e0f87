package xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.Attributes;

@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {

	@Test
	public void anElementWithNoHandlerStopsTheParse() throws Exception {
		final ArrayList<String> handled = new ArrayList<String>();
		final XmlParser parser = new XmlParser();
		parser.setPathPrefix("level/");
		parser.addHandler("level", new XmlParser.ElementHandler() {
			@Override
			public void handle(final String element, final Attributes attributes) {
				handled.add(element);
			}
		});
		try {
			parser.parse(RuntimeEnvironment.getApplication(), "level_41.xml");
			fail("an entity with no handler was read");
		} catch (final IllegalArgumentException expected) {
			assertEquals(1, handled.size());
		}
	}
}
