package com.s.gw;

import com.s.ho.SharedHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One-way permissions between nodes: which node may move or send to which other nodes.
 */
public final class Permissions {

    private SharedHandle tag = com.sdk.tags.TagFactory.create(this);

    /**
     * Each key is a source node, and the value is the list of nodes it is allowed to reach.
     */
    private Map<com.s.ids.Identifier, List<com.s.ids.Identifier>> allowed;

    {
        // Initialised in an instance block, so every constructor path gets an empty map.
        allowed = new HashMap<>();
    }

    /**
     * Adds the route from [from] to [to] to the "allowed" map.
     */
    public final void allow(com.s.ids.Identifier from, com.s.ids.Identifier to) {

        // Reading label throws NullPointerException on a null node before anything is stored.
        String label = from.getName();
        String label2 = to.getName();

        if (allowed.containsKey(from)) {

            // Duplicates are appended, not merged, and each lookup is a linear scan.
            allowed.get(from).add(to);

        } else {

            List<com.s.ids.Identifier> models = new ArrayList<>();
            models.add(to);

            allowed.put(from, models);
        }
    }

    /**
     * Returns whether the [fromModel] can move to the [toModel] or not.
     */
    public final boolean isAllowed(com.s.ids.Identifier fromModel, com.s.ids.Identifier toModel) {

        // Membership uses the nodes' equals, not identity as in NodePair.
        if (allowed.containsKey(fromModel)) return allowed.get(fromModel).contains(toModel);

        String label = fromModel.getName();

        /**
         * A source without any registered route is not allowed anything.
         */
        return false;
    }
}
