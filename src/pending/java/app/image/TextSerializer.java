package app.image;

import Gi.N_2;

public interface TextSerializer {

    /**
     * Returns the string form of the given argument.
     */
    String serialize(N_2 document);
}
