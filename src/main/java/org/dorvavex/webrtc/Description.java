/*
 * Holds a session description string and its type. Type maps between its constant names and
 * lower-case canonical strings, using Locale.US so the case change does not depend on the device
 * locale.
 */
package org.dorvavex.webrtc;

import java.util.Locale;

public class Description {

    public static enum Type {
        UNSPEC,
        OFFER,
        ANSWER,
        PRANSWER,
        ROLLBACK;

        public static Type fromCanonicalForm(String canonical) {
            // Upper-cases the input, so "offer" gives OFFER. A name with no matching constant
            // makes valueOf throw IllegalArgumentException, and null input throws
            // NullPointerException.
            return Type.valueOf(Type.class, canonical.toUpperCase(Locale.US));
        }

        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }
    }

    public final String description;
    public final Description.Type type;

    public Description(Description.Type type, String sdp) {
        this.type = type;
        this.description = sdp;
    }

    public String getDescription() {
        return description;
    }

    /**
     * For example, ANSWER gives "answer".
     */
    public String getTypeInCanonicalForm() {
        return type.canonicalForm();
    }
}
