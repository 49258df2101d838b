/*
 * One load feeds two streams: the returned LiveData carries the rows as ResultState, and
 * listResult carries the whole ListData, ad settings included. Each call makes a new LiveData
 * whose block starts once it is observed.
 */
package listvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import configresult.ConfigResult

import kotlinx.coroutines.Dispatchers

import model.ResultState

import repository.ContentRepository

class ListViewModel(private val repository: ContentRepository) : ViewModel() {

    /** The list data of each load, with the list's ad settings; set after the load's ResultState. */
    val listResult = MutableLiveData<ConfigResult>()

    /** Loads the package's articles off the main thread: Loading, then Successful or Error. */
    fun getContentList(packageName: String): LiveData<ResultState> = liveData(Dispatchers.IO) {
        emit(ResultState.Loading)
        val data = repository.getContents(packageName)
        val items = data?.items
        if (items == null) {
            val error = "No contents for $packageName"
            emit(ResultState.Error(error))
            // postValue, as the block runs on an IO thread; a missing file, bad JSON or absent
            // items all end here.
            listResult.postValue(ConfigResult.Error(error))
        } else {
            emit(ResultState.Successful(items))
            listResult.postValue(ConfigResult.Success(data))
        }
    }
}
