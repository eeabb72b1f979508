/*
 * Loads a fixed pair of recipes from the repository's local data source and publishes the outcome
 * through recipeList. getRecipeExampleList first sets Loading, then runs both lookups in a flow on
 * the repository's dispatcher and assigns the single emitted Success or Failure back in
 * viewModelScope.
 */
package com.jalnevia.cook.yummyfoodss.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalnevia.cook.yummyfoodss.common.base.BaseViewModel
import com.jalnevia.cook.yummyfoodss.data.exception.DataException
import com.jalnevia.cook.yummyfoodss.model.repository.RecipeRepository
import app.data.result.Result
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MainViewModel(private val mRecipeRepository: RecipeRepository) : BaseViewModel() {
    val recipeList = MutableLiveData<Result<List<Recipe>>>()

    fun getRecipeExampleList() {
        viewModelScope.launch {
            recipeList.value = Result.Loading(null, 1)
            flow<Result<List<Recipe>>> {
                val localDataSource = mRecipeRepository.localDataSource
                // Both lookups share one try, so if either getRecipe throws, the result is a
                // Failure carrying the exception text rather than a one-item list.
                emit(try {
                    // Recipes looked up by id in the local data source
                    Result.Success(
                        listOf(localDataSource.getRecipe(13752951), localDataSource.getRecipe(15057510))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Result.Failure(DataException.ErrorInfo(e.toString()))
                })
            }.flowOn(mRecipeRepository.dispatcher).collect {
                // flowOn moves only the lookups to the dispatcher; this collector runs in
                // viewModelScope on the main thread, where LiveData.value may be set directly.
                recipeList.value = it
            }
        }
    }
}
