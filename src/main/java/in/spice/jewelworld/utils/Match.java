package in.spice.jewelworld.utils;

import java.util.Vector;

/**
 * A set of board cells, held as Coords.
 */
public class Match extends Vector {

}
