/*
 * Base for tree nodes, whose list of child nodes may be null.
 */
package app.adapter.expand.node;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class TreeNode {
   @Nullable
   public abstract List<TreeNode> getChildNodes();
}
