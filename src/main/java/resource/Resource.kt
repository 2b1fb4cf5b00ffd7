package resource

/** Something a ResolverHost's resolver turns into a value. */
interface Resource
