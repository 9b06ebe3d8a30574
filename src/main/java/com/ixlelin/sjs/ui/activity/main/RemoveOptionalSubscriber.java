/*
 * Reuses AddOptionalSubscriber's handling, passing false as its second constructor argument.
 */
package com.ixlelin.sjs.ui.activity.main;

/** The answer to removing the product from the optional list (see AddOptionalSubscriber). */
class RemoveOptionalSubscriber extends AddOptionalSubscriber {

    RemoveOptionalSubscriber(DetailsActivity activity) {
        super(activity, false);
    }
}
