/*
 * Tests the parameter maps TaskListQuery builds for the engine's task list. A paged request keeps
 * a fixed key order with start and limit last, the selection filter keeps only its four filtering
 * keys, and limits of 0 or 10001 or a start of -1 are refused. It also decodes the engine's
 * capability flags, where a flag the reply leaves out reads as false.
 */
package app.models

import app.settings.JsonHolder
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The task list's tasks/get parameters, and the engine's query capabilities that choose between them. */
class TaskListQueryTest {
    /**
     * One shared query for every test; none of its three arguments is the state group.
     */
    private val query = TaskListQuery("ubuntu", "added_time", "desc")

    @Test
    fun aPageRequestCarriesTheQueryThenStartAndLimit() {
        val params = query.withPaging(50, 50)
        assertEquals(
            listOf("query_mode", "state_group", "task_type", "tag_filter", "keyword", "sort_key", "sort_order", "start", "limit"),
            params.keys.toList(),
        )
        // The state group is not passed in, so ALL comes from the query's own default.
        assertEquals("ALL", params["state_group"])
        assertEquals("ubuntu", params["keyword"])
        assertEquals(50, params["start"])
        assertEquals(50, params["limit"])
    }

    @Test
    fun pagesOutsideTheEnginesRangeAreRefused() {
        // 10000 is accepted as a limit and 10001 is not; a zero limit or a negative start is
        // refused with IllegalArgumentException as well.
        assertEquals(10000, query.withPaging(0, 10000)["limit"])
        assertThrows(IllegalArgumentException::class.java) { query.withPaging(0, 10001) }
        assertThrows(IllegalArgumentException::class.java) { query.withPaging(0, 0) }
        assertThrows(IllegalArgumentException::class.java) { query.withPaging(-1, 50) }
    }

    @Test
    fun theSelectionFilterLeavesOutModeAndSorting() {
        // query_mode, sort_key and sort_order are dropped, and the remaining four keep the paged
        // map's order.
        assertEquals(listOf("state_group", "task_type", "tag_filter", "keyword"), query.filterParams().keys.toList())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun eachCapabilityTheEngineReportsSetsItsOwnFlagAndTheRestStayOff() {
        val serializer = TaskQueryCapabilities.Companion.serializer() as KSerializer<TaskQueryCapabilities>
        // Only two flags are present in the reply; the other three must come out false.
        val caps = JsonHolder.json.decodeFromString(serializer, """{"task_query_paging":true,"task_sort_added_time":true}""")
        assertTrue(caps.taskQueryPaging)
        assertTrue(caps.taskSortAddedTime)
        assertFalse(caps.taskQueryStateless)
        assertFalse(caps.taskQueryLocate)
        assertFalse(caps.taskDeleteResultGuids)
    }
}
