/*
 * Orders dotted version strings numerically, part by part, so 1.2.10 sorts after 1.2.9, which
 * plain string order would get backwards.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo;

/**
 * A dotted version number such as 1.2.10, compared part by part.
 * 
 */
public class Version implements Comparable<Version> {

	private final String version;

	public Version(String version) {
		this.version = version;
	}

	@Override
	public int compareTo(Version that) {
		String[] thisParts = this.version.split("\\.");
		String[] thatParts = that.version.split("\\.");
		int length = Math.max(thisParts.length, thatParts.length);
		for (int i = 0; i < length; i++) {
			// A missing part counts as 0, so 1.2 and 1.2.0 compare equal; a part that is not an
			// integer makes parseInt throw NumberFormatException.
			int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
			int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;
			if (thisPart < thatPart) {
				return -1;
			}
			if (thisPart > thatPart) {
				return 1;
			}
		}
		return 0;
	}
}
