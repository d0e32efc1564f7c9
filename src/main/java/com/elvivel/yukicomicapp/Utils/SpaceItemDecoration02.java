package com.elvivel.yukicomicapp.Utils;

/**
 * The spacing of lists without header views; SpaceItemDecoration already skips full-width rows,
 * so it is the same.
 */
public class SpaceItemDecoration02 extends SpaceItemDecoration {
    /**
     * Adds nothing; all spacing rules are in SpaceItemDecoration.
     */
    public SpaceItemDecoration02(int space) {
        super(space);
    }
}
