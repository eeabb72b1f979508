/*
 * Holds a local recipe source and a coroutine dispatcher, both fixed at construction, and exposes
 * them through getters. It performs no reading itself; the tests pass Dispatchers.getIO().
 */
package com.jalnevia.cook.yummyfoodss.model.repository;

import app.data.local.LocalDataSource;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecipeRepository {
    private final LocalDataSource localDataSource;
    private final CoroutineDispatcher dispatcher;

    public RecipeRepository(LocalDataSource localDataSource, CoroutineDispatcher dispatcher) {
        this.localDataSource = localDataSource;
        this.dispatcher = dispatcher;
    }

    public LocalDataSource getLocalDataSource() {
        return localDataSource;
    }

    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }
}
