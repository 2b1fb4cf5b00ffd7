package resolve

import resource.Resource

/** The owner that ResolveCall resolves through. */
interface ResolverHost {
    val batchSelection: Resolver
}

/** Resolves a resource to its value, or null when it has none. */
interface Resolver {
    suspend fun resolve(resource: Resource): Any?
}
