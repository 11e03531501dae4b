// Stands in for the toolkit's hit test of a node against a packed offset.
package unnamed;

public final class HitTests {
    public static boolean containsPoint(DropTargetNode node, long offset) {
        return node.bounds.contains(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
