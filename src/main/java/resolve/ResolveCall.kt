/*
 * Resolves the resource through the host's batch selection and returns the result untyped.
 */
package resolve

import resource.Resource

private class ResolveCall(
    private val owner: ResolverHost,
    private val resource: Resource,
) {
    suspend operator fun invoke(): Any? = with(owner) {
        batchSelection.resolve(resource)
    }
}
