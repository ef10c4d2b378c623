package zenberex;

import java.io.Serializable;

/**
 * The class describes the allowed symbols in Strings
 */
public class RegexPattern implements Serializable {

    /**
     * The Constant REGEX. This is the REGEX pattern to be used.
     */
    public static final String REGEX = "^[\\w\\s\\-.\\@#\\|\\;\\'\\,\\:\\`\\~\\*\\<\\>\\+\\=\\&amp;\\\\\"\\^\\/\\\\$%!\\?\\[\\{\\(\\)\\}\\]]*$";
}
