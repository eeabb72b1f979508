/*
 * Lets an object hand out the non-null TreeNode that it represents.
 */
package app.adapter.expand.node;

import androidx.annotation.NonNull;

public interface NodeProvider {
   @NonNull
   TreeNode getNode();
}
