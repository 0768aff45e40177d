/*
 * Holds one FAQ entry's question text and answer text for the adapter.
 */
package com.selmevio.insurance.caloriemter

data class QuestionsAns(val question: String, val answers: String)
