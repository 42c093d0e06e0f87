// Stand-in for the game engine: LevelLoader (level). Reads a level asset with SAX; each element goes to its entity loader.
package org.anddev.andengine.level;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LevelLoader {

	/**
	 * Receives every element with the name it was registered for, with the element's attributes
	 */
	public interface IEntityLoader {
		void onLoadEntity(String pEntityName, Attributes pAttributes);
	}

	/** put in front of the asset name given to loadLevelFromAsset, e.g. "level/" */
	private String mAssetBasePath = "";

	/** the entity loader for each element name */
	private final HashMap<String, IEntityLoader> mEntityLoaders = new HashMap<String, IEntityLoader>();

	public void setAssetBasePath(final String pAssetBasePath) {
		this.mAssetBasePath = pAssetBasePath;
	}

	/**
	 * A later entity loader for the same name replaces the earlier one.
	 */
	public void registerEntityLoader(final String pEntityName, final IEntityLoader pEntityLoader) {
		this.mEntityLoaders.put(pEntityName, pEntityLoader);
	}

	/**
	 * Parses the asset mAssetBasePath + pAssetPath. An element with no entity loader throws
	 * IllegalArgumentException and stops the parse; elements handled before it stay handled.
	 */
	public void loadLevelFromAsset(final Context pContext, final String pAssetPath) throws IOException, SAXException, ParserConfigurationException {
		final InputStream input = pContext.getAssets().open(this.mAssetBasePath + pAssetPath);
		try {
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace-aware, so localName is filled and unprefixed attributes have the URI "".
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(input, new DefaultHandler() {
				@Override
				public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
					final IEntityLoader entityLoader = LevelLoader.this.mEntityLoaders.get(localName);
					if (entityLoader == null) {
						throw new IllegalArgumentException("Unexpected tag: '" + localName + "'.");
					}
					entityLoader.onLoadEntity(localName, attributes);
				}
			});
		} finally {
			input.close();
		}
	}
}
