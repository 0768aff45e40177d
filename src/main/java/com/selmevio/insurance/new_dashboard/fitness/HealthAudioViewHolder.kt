/*
 * Declares an empty HealthAudioViewHolder class with no members or behavior.
 */
package com.selmevio.insurance.new_dashboard.fitness

class HealthAudioViewHolder
