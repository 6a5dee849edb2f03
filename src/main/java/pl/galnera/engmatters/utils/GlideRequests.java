/*
 * A RequestManager subclass whose constructor passes Glide, the lifecycle, the request tree node
 * and the context straight to the parent, adding no behaviour of its own.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's RequestManager type, as Glide's annotation processor would name it.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
