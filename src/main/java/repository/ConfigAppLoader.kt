/*
 * Invoked with a collector, it fetches config.json through the repository and emits one value, the
 * config or null, then returns. The fetch blocks, so the flow must be collected off the main
 * thread; the continuation argument is ignored.
 */
package repository

import config.ConfigApp

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.FlowCollector

/**
 * The splash's flow block: emits the config of [packageName] from [repository], or null when it
 * can't be had. It has the form of a compiled suspend block, whose last argument is the
 * continuation it was made for; a new block, as here, has none.
 */
class ConfigAppLoader(
    private val repository: ContentRepository,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (FlowCollector<ConfigApp?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ConfigApp?>) {
        collector.emit(repository.getConfig(packageName))
    }
}
