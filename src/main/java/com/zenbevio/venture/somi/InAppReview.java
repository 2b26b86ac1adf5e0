package com.zenbevio.venture.somi;

/**
 * In-app review holder; introonesomi keeps a field of this type and nothing calls it yet.
 */
public class InAppReview {
}
