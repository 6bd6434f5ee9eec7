// Stand-in for Minecraft 1.21.1: Path (intermediary class_11), the nodes from a start to a target
// and the index of the next node to walk to.
package net.minecraft;

import java.util.List;

public class class_11 {
    private final List<class_9> nodes;
    private final class_2338 target;
    private final boolean reached;
    private int nextNodeIndex;

    public class_11(List<class_9> pNodes, class_2338 pTarget, boolean pReached) {
        this.nodes = List.copyOf(pNodes);
        this.target = pTarget;
        this.reached = pReached;
    }

    /** Path.advance */
    public void method_44() {
        ++nextNodeIndex;
    }

    /** Path.isDone */
    public boolean method_46() {
        return nextNodeIndex >= nodes.size();
    }

    /** Path.getNodeCount */
    public int method_38() {
        return nodes.size();
    }

    /** Path.getNextNode */
    public class_9 method_29301() {
        return nodes.get(nextNodeIndex);
    }

    /** The node after the next one; null when the next one is the last. */
    class_9 nodeAfterNext() {
        return nextNodeIndex + 1 < nodes.size() ? nodes.get(nextNodeIndex + 1) : null;
    }

    /** Path.getNextNodePos */
    public class_2338 method_31032() {
        return method_29301().blockPos();
    }

    /** Path.getTarget */
    public class_2338 method_48() {
        return target;
    }

    /** Path.canReach: whether the last node is within the accuracy asked of the target. */
    public boolean method_21655() {
        return reached;
    }

    @Override
    public String toString() {
        return "Path(length=" + nodes.size() + ")";
    }
}
