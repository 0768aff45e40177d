/*
 * Empty class with no members, serving as RecommendedViewHolder's model type argument.
 */
package com.selmevio.insurance.HomeRevamp

class RecommendedModel
