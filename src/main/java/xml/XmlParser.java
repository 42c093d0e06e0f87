package xml;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an XML asset with SAX and hands each element to the handler added for its name
 */
public class XmlParser {

	/**
	 * Receives every element with the name it was added for, with the element's attributes
	 */
	public interface ElementHandler {
		void handle(String element, Attributes attributes);
	}

	/** put in front of the asset name given to parse, e.g. "level/" */
	private String pathPrefix = "";

	/** the handler for each element name */
	private final HashMap<String, ElementHandler> handlers = new HashMap<String, ElementHandler>();

	public void setPathPrefix(final String pathPrefix) {
		this.pathPrefix = pathPrefix;
	}

	/**
	 * A later handler for the same name replaces the earlier one.
	 */
	public void addHandler(final String element, final ElementHandler handler) {
		this.handlers.put(element, handler);
	}

	/**
	 * Parses the asset pathPrefix + assetName. An element with no handler throws
	 * IllegalArgumentException and stops the parse; elements handled before it stay handled.
	 */
	public void parse(final Context context, final String assetName) throws IOException, SAXException, ParserConfigurationException {
		final InputStream input = context.getAssets().open(this.pathPrefix + assetName);
		try {
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace-aware, so localName is filled and unprefixed attributes have the URI "".
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(input, new DefaultHandler() {
				@Override
				public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
					final ElementHandler handler = XmlParser.this.handlers.get(localName);
					if (handler == null) {
						throw new IllegalArgumentException("Unexpected tag: '" + localName + "'.");
					}
					handler.handle(localName, attributes);
				}
			});
		} finally {
			input.close();
		}
	}
}
