package com.dravatro.aktivocore.data.models;

/**
 * One day's result of a stats query.
 */
public abstract class Stats {
}
