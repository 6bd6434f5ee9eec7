// Stand-in for Minecraft 1.21.1: PathFinder (intermediary class_13): an A* search over the nodes its
// evaluator offers, from the evaluator's start to the target.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

public class class_13 {
    private final class_8 nodeEvaluator;
    private final int maxVisitedNodes;
    private final class_9[] neighbors = new class_9[32];

    public class_13(class_8 pNodeEvaluator, int pMaxVisitedNodes) {
        this.nodeEvaluator = pNodeEvaluator;
        this.maxVisitedNodes = pMaxVisitedNodes;
    }

    /**
     * PathFinder.findPath: visits at most maxVisitedNodes * pSearchDepthMultiplier nodes, none
     * farther than pMaxRange from the start. The path ends at the first node within pAccuracy
     * (Manhattan distance) of the target, which then counts as reached; otherwise at the visited node
     * closest to the target. Null when the evaluator gives no start node.
     */
    public class_11 findPath(class_1950 pRegion, class_1308 pMob, class_2338 pTarget, float pMaxRange, int pAccuracy, float pSearchDepthMultiplier) {
        nodeEvaluator.method_12(pRegion, pMob);
        class_9 start = nodeEvaluator.method_21();
        if (start == null) {
            nodeEvaluator.done();
            return null;
        }
        class_4459 target = nodeEvaluator.method_16(pTarget.method_10263(), pTarget.method_10264(), pTarget.method_10260());
        Map<class_9, Float> costs = new HashMap<>();
        Map<class_9, class_9> cameFrom = new HashMap<>();
        Set<class_9> closed = new HashSet<>();
        PriorityQueue<class_9> open = new PriorityQueue<>(Comparator.comparingDouble(node -> costs.get(node) + node.distanceTo(target)));
        costs.put(start, 0.0F);
        open.add(start);
        class_9 best = start;
        boolean reached = false;
        int budget = (int) (maxVisitedNodes * pSearchDepthMultiplier);
        int visited = 0;
        while (!open.isEmpty() && visited < budget) {
            class_9 current = open.poll();
            if (!closed.add(current)) {
                continue;
            }
            visited++;
            if (current.distanceManhattan(target) <= pAccuracy) {
                best = current;
                reached = true;
                break;
            }
            if (current.distanceTo(target) < best.distanceTo(target)) {
                best = current;
            }
            int count = nodeEvaluator.method_18(neighbors, current);
            for (int i = 0; i < count; i++) {
                class_9 next = neighbors[i];
                if (closed.contains(next) || next.distanceTo(start) > pMaxRange) {
                    continue;
                }
                float cost = costs.get(current) + current.distanceTo(next);
                Float known = costs.get(next);
                if (known == null || cost < known) {
                    costs.put(next, cost);
                    cameFrom.put(next, current);
                    open.add(next);
                }
            }
        }
        List<class_9> nodes = new ArrayList<>();
        for (class_9 node = best; node != null; node = cameFrom.get(node)) {
            nodes.add(node);
        }
        Collections.reverse(nodes);
        nodeEvaluator.done();
        return new class_11(nodes, pTarget, reached);
    }
}
