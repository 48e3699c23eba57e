package in.spice.jewelworld.objects;

/**
 * A board cell: x is the column and y the row. Two cells with the same x and y are equal.
 */
public class Coord {
	public int x;
	public int y;

	public Coord(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof Coord)) {
			return false;
		}
		Coord coord = (Coord) obj;
		return x == coord.x && y == coord.y;
	}

}
