/*
 * Looks up links by their rel value, ignoring case.
 */
package com.jalvevan.carmaxowner.model.link;

import java.util.Collection;

public class LinkUtils {
	/**
	 * The first rel match wins; a null collection, an empty one or no match gives null.
	 */
	public static Link getLink(Collection<Link> pLinks, String pRel) {
		if (pLinks != null && pLinks.size() > 0) {
			for (Link lLink : pLinks) {
				if (lLink.rel.equalsIgnoreCase(pRel)) return lLink;
			}
		}

		return null;
	}

    /**
     * No match gives an empty string, not null.
     */
    public static String getLinkUrl(Collection<Link> pLinks, String pRel) {
        if (pLinks != null && pLinks.size() > 0) {
            Link lLink = getLink(pLinks, pRel);

            if (lLink != null) return lLink.href;
        }

        return "";
    }
}
