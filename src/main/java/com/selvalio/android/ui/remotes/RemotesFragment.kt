package com.selvalio.android.ui.remotes

import app.databinding.HomeBinding
import app.models.ApiResultDeviceTokenGet
import app.models.NativeState
import app.models.QRCodeResultInvite
import app.models.Server
import androidx.recyclerview.widget.DividerItemDecoration
import app.subtitle.ServerFilters
import app.settings.RepeaterApi as ApiClient
import app.settings.AppUtils
import app.settings.ConnectionState
import app.settings.JsonHolder
import app.settings.MessageType
import app.settings.RepeaterClient
import app.settings.Settings2
import app.settings.UiErrorCallback
import versions.VersionComparator
import app.home.callbacks.ApiResponseHandler3
import app.home.callbacks.FileItemHolder
import app.remotes.RemotesClickListener
import app.dispatch2.CallbackDispatcher
import app.connection.SupportUtils
import app.dispatch2.CallbackLambda
import app.ads.DialogActionListener
import app.ads.SpannableTemplate
import app.ads.StringResolver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.iconics.IconicsDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizeDp
import org.json.JSONObject

/**
 * Remotes screen: lists the saved [Server] items and handles server invites read from a QR code.
 *
 * - Lists saved servers in a [FileItemHolder] adapter
 * - Shows an "add server" prompt when no server is saved
 * - Processes a scanned invite stored in [NativeState.serverLabel], either through the repeater
 *   (invite with a server id) or directly with `device_token/get` (invite with hosts and port)
 */
class RemotesFragment : Fragment() {

    @JvmField var binding: HomeBinding? = null
    lateinit var recyclerViewAdapter: FileItemHolder
    @JvmField var draftServer: Server = Server()
    // ── Lifecycle ──

    /**
     * Inflates the remotes layout and binds its views into [binding].
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar?.show()

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val res = inflater.inflate(R.layout.fragment_remotes, container, false)
        binding = HomeBinding.bind(res)
        return res
    }

    /**
     * Hides the keyboard of the input fields and releases the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // clearInputFields uses binding!!, so it must run before binding is set to null.
        clearInputFields()
        binding = null
    }

    /**
     * Logs the screen view and processes a scanned invite from [NativeState.serverLabel].
     *
     * The label is parsed as [QRCodeResultInvite]; the resulting [Server] is then
     * requested through the repeater or directly from the server.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).disableAds()
        // Set the screen name for Google Analytics
        (activity as MainActivity).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Remotes")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Remotes")
        }
        )

        // check if we scanned a QR server label and need to process it
        NativeState.serverLabel?.let { label ->
            NativeState.serverLabel = null
            // Only the decode is inside runCatching. A malformed label shows the invalid QR code
            // message, but exceptions thrown inside onSuccess are not caught by onFailure.
            runCatching { JsonHolder.json.decodeFromString(QRCodeResultInvite.Companion.serializer(), label) }.onSuccess { invite ->
                if (invite.version < invite.minVersion) {
                    //----Server too old
                    showStatusMessage(SpannableTemplate(StringResolver.getFormattedString(arrayOf<Any>(), R.string.error_server_too_old)).apply { putValue("min_ver", invite.minVersion) }.applyPatterns())
                    return@onSuccess
                }

                val invitedServer = Server()

                //----Add present hosts to the server
                if (invite.host1.isNotEmpty()) {
                    invitedServer.hosts.add(invite.host1)
                }
                if (invite.host2.isNotEmpty()) {
                    invitedServer.hosts.add(invite.host2)
                }
                if (invite.host3.isNotEmpty()) {
                    invitedServer.hosts.add(invite.host3)
                }
                if (invite.host4.isNotEmpty()) {
                    invitedServer.hosts.add(invite.host4)
                }

                invitedServer.port = invite.port
                invitedServer.inviteToken = invite.token
                invitedServer.id = invite.serverId

                // A non-blank server id sends the invite through the repeater. Otherwise the hosts
                // and port in the invite are used to reach the server directly.
                if (!invitedServer.id.isBlank()) {
                    if (invitedServer.inviteToken.isEmpty() || invitedServer.id.isEmpty()){
                        showStatusMessage(JniHelper.instance.activity?.getString(R.string.error_invite_token, *arrayOf<Any>()) ?: "")
                        return@onSuccess
                    }else{
                        //----The invite goes through the repeater, so the client has to be online.
                        if (RepeaterClient.INSTANCE.connectionState != ConnectionState.Online){
                            // Offline repeater: the status message is shown and a tips dialog is
                            // offered, and nothing is sent.
                            showStatusMessage(JniHelper.instance.activity?.getString(R.string.error_server_no_network, *arrayOf<Any>()) ?: "")
                            //----Set tips
                            val builder = MaterialAlertDialogBuilder(requireContext()).setTitle(resources.getString(R.string.repeater_tips_title))
                            builder.setMessage(resources.getString(R.string.repeater_tips_msg))
                            builder.setNegativeButton(resources.getString(android.R.string.cancel), null)
                            builder.setPositiveButton(resources.getString(android.R.string.ok), DialogActionListener(5, this))
                            builder.show()
                            return@onSuccess
                        }
                        showStatusMessage(JniHelper.instance.activity?.getString(R.string.status_connecting, *arrayOf<Any>()) ?: "")
                        val onError = CallbackLambda(9, this)
                        val onSuccess = CallbackDispatcher(this, 9, invitedServer)
                        if (RepeaterClient.INSTANCE.connectionState == ConnectionState.Online){
                            val destinationId = RepeaterClient.parseUuid(invitedServer.id)
                            //----Check if there is a Agent with matching ID
                            val clientState = RepeaterClient.servers.find { r -> r.info.id == destinationId }
                            if (clientState == null) {
                                onError(JniHelper.instance.activity?.getString(R.string.error_no_relay, *arrayOf<Any>()) ?: "")
                            }else{
                                //----Send commands to the server.
                                clientState.inviteToken = invitedServer.inviteToken
                                // The returned request id is placed in the encrypted request, so
                                // the reply can be matched to these callbacks.
                                val reqId = clientState.registerCallback(onError, onSuccess)
                                if (!clientState.connected) {
                                    onError(JniHelper.instance.activity?.getString(R.string.error_no_relay, *arrayOf<Any>()) ?: "")
                                }else{
                                    val json = RepeaterClient.encodeMessage(destinationId, "invite")
                                    val encryptedData = RepeaterClient.encryptRequest(
                                        reqId,
                                        "/api/https_cert/get",
                                        "",
                                        invitedServer.inviteToken,
                                        "",
                                    )
                                    // The frame carries the destination message and the encrypted
                                    // request as a Forward message over the repeater socket.
                                    val frameData = RepeaterClient.buildFrame(MessageType.Forward, json, encryptedData)
                                    RepeaterClient.INSTANCE.webSocket.send(frameData)
                                }
                            }
                        }else{
                            onError(JniHelper.instance.activity?.getString(R.string.error_server_no_network, *arrayOf<Any>()) ?: "")
                        }
                        return@onSuccess
                    }
                } else {
                    //----Invite without server id: connect directly by host and port.

                    if (invitedServer.port <= 0) {
                        showStatusMessage(JniHelper.instance.activity?.getString(R.string.error_invalid_qrcode, *arrayOf<Any>()) ?: "")
                        return@onSuccess
                    }
                    if (invitedServer.inviteToken.isEmpty()) {
                        showStatusMessage(JniHelper.instance.activity?.getString(R.string.error_invite_token, *arrayOf<Any>()) ?: "")
                        return@onSuccess
                    }
                    if (invitedServer.hosts.isEmpty()) {
                        showStatusMessage(JniHelper.instance.activity?.getString(R.string.error_no_host, *arrayOf<Any>()) ?: "")
                        return@onSuccess
                    }

                    showStatusMessage(JniHelper.instance.activity?.getString(R.string.status_connecting, *arrayOf<Any>()) ?: "")
                    val json = JSONObject().apply {
                        put("device_id", Settings2.instance.uuid)
                        put("device_name", AppUtils.getDeviceName())
                        put("token", invitedServer.inviteToken)
                    }
                    // The invited server is applied before the session is read, so the session id
                    // below belongs to this server. allowRetry is false for this one-off request.
                    ApiClient.applyServer(invitedServer, false)

                    val session = ApiClient.session
                    // The id is captured now and passed to both the error and response callbacks
                    // of the request.
                    val sessionId = session.id
                    //----Check minimum version
                    val minVer = ApiResultDeviceTokenGet::class.java.declaredFields.find { it.name == "ver_min" }?.let {
                        it.isAccessible = true
                        it.get(ApiResultDeviceTokenGet::class.java) as? String
                    }
                    // The too-old check applies only when both the minimum version and the server
                    // version are non-blank. Otherwise the request goes ahead.
                    if (minVer != null && !minVer.isBlank() && !session.serverVersion.isBlank() && !VersionComparator.isAtLeast(session.serverVersion, minVer)) {
                        val message = SpannableTemplate(StringResolver.getFormattedString(arrayOf<Any>(), R.string.error_server_too_old)).apply { putValue("min_ver", minVer) }.applyPatterns()
                        // The message is shown only while the fragment is still attached.
                        if (isAdded){
                            showStatusMessage(message)
                        }
                        return@onSuccess
                    }
                    ApiClient.enqueueRequest(
                        "device_token/get",
                        json,
                        UiErrorCallback(ApiClient, sessionId, this, 2),
                        ApiResponseHandler3(ApiClient, sessionId, this, invitedServer, 2),
                        "api", true
                    )
                }
            }.onFailure {
                showStatusMessage(JniHelper.instance.activity?.getString(R.string.error_invalid_qrcode, *arrayOf<Any>()) ?: "")
            }
        }
    }

    // ── View lifecycle ──

    /**
     * Initializes the remotes screen after the view hierarchy is created.
     *
     * - Creates the [FileItemHolder] adapter for the server list
     * - Sets up the RecyclerView and its [i_2] decoration
     * - Sets the QR code icon and click listener of the floating action button
     * - Shows the "add server" prompt if no servers are configured, otherwise the server list
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before updateEmptyState, which refreshes it through the lateinit
        // property.
        recyclerViewAdapter = FileItemHolder(this)

        binding!!.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerViewAdapter
        }

        // Add the item decoration to the list.
        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(binding!!.recyclerView.context, DividerItemDecoration.VERTICAL))

        //----Setup the support for QR Code
        binding!!.qrcodeFab.setImageDrawable(IconicsDrawable(requireContext(), FontAwesome.Icon.faw_qrcode).apply { colorInt = -1; sizeDp = 24 })
        binding!!.qrcodeFab.setOnClickListener(RemotesClickListener(this, 0))

        // With no saved server the add-server prompt replaces the list. Either way the header is
        // updated below.
        if (Settings2.instance.items.isEmpty()) showAddServerPrompt()
        else showServerListView()

        updateEmptyState()
    }

    // ── UI state management ──

    /**
     * Hides the keyboard for the server name, address and port inputs.
     */
    fun clearInputFields() {
        SupportUtils.hideKeyboard(binding!!.toolsServerName)
        SupportUtils.hideKeyboard(binding!!.toolsServerIps)
        SupportUtils.hideKeyboard(binding!!.toolsServerPort)
    }

    /** Refreshes the server list and hides its header when no servers exist. */
    fun updateEmptyState() {
        recyclerViewAdapter.notifyDataSetChanged()
        if (Settings2.instance.items.isEmpty()) { binding!!.serverListHeader.visibility = View.INVISIBLE }
        else { binding!!.serverListHeader.visibility = View.VISIBLE }
    }

    /**
     * Stores [server] in [Settings2] and saves the settings.
     *
     * - A server with the same id replaces the existing entry
     * - Otherwise the server is added at the top, with a numbered suffix if its name is taken
     * - Reloads the API client for the saved server and refreshes the list
     *
     * @param server the server to save
     * @param isNew whether to select the saved server
     * @param autoSelect passed on to [Settings2.select]
     * @see Settings2.select
     * @see Settings2.save
     */
    fun saveServer(server: Server, isNew: Boolean, autoSelect: Boolean) {
        val settings = Settings2.instance
        // Servers are matched by id. An existing entry is replaced in place and keeps its
        // position.
        val selectedIndex = settings.items.indexOfFirst { it.id == server.id }
        var index = 0
        if (selectedIndex != -1) {
            //----Update the server in the list.
            settings.items[selectedIndex] = server
            index = selectedIndex
        }else{
            //----Add the new server to the list.
            var name = server.name
            var suffix = 1
            while (true) {
                // A new server is inserted at the top, which is why index stays 0 for the select
                // below.
                if (settings.items.indexOfFirst { it.name == name } < 0) { server.name = name; settings.items.add(0, server); break }
                // The suffix is always built from the original name. For example, with "Home" and
                // "Home (1)" taken, the server is saved as "Home (2)".
                name = "${server.name} (${suffix})"
                suffix++
            }
        }

        if (isNew){
            // Only new servers are selected. Updates keep the current selection.
            settings.select(index, autoSelect)
        }
        // Persist to disk
        settings.save(requireContext())
        // The client is reloaded after saving, so it follows the saved settings.
        ApiClient.loadSavedServer()

        //  Update view on save.
        updateEmptyState()
        // updates NavigationDrawer
        (activity as MainActivity?)?.setupNavigationDrawer()
    }

    /**
     * Selects the server at the given index.
     *
     * Calls [Settings2.select] and reloads the API client when a server exists at that index,
     * otherwise resets the API client.
     *
     * @param index position in the saved servers list
     * @see Settings2.select
     * @see ApiClient
     */
    fun selectServer(index: Int) {
        val settings = Settings2.instance
        //---Selected item to index
        settings.selectedIndex = index
        val currentItem = settings.currentItem()
        if (currentItem != null){
            // The select flag is true only when the repeater is online and the chosen server
            // passes ServerFilters.isRepeater.
            val checked = RepeaterClient.INSTANCE.connectionState == ConnectionState.Online && ServerFilters.isRepeater(currentItem)
            Settings2.instance.select(index,checked)
            Settings2.instance.save(requireContext())
            ApiClient.loadSavedServer()

        }else{
            // With no item at this index, the API client is reset instead of loaded.
            ApiClient.initialize()
        }
        recyclerViewAdapter.notifyDataSetChanged()
        // updates NavigationDrawer
        (activity as MainActivity?)?.setupNavigationDrawer()
    }

    /**
     * Shows the "Add server" prompt.
     *
     * - Shows the add-server card and hides the status card, the tools server form and the FAB
     * - Shows the close button only if servers exist
     * - Sets the text and click listener of the add-server button
     *
     * @see saveServer
     * @see showServerListView
     */
    fun showAddServerPrompt() {
        //---Hide the status card.
        binding!!.statusCard.visibility = View.GONE
        //----Show the add-server card.
        binding!!.addServerCard.visibility = View.VISIBLE
        //---Hide the tools server form.
        binding!!.toolsServerCard.visibility = View.GONE
        binding!!.qrcodeFab.visibility = View.INVISIBLE

        //----The close button is only offered when servers exist.
        if (Settings2.instance.items.isEmpty()){
            // With no saved server there is no list to return to, so the close button is hidden.
            binding!!.addServerClose.visibility = View.INVISIBLE
        }else{
            binding!!.addServerClose.visibility = View.VISIBLE
            binding!!.addServerClose.setOnClickListener(RemotesClickListener(this@RemotesFragment, 1))
        }

        binding!!.addServerButton.apply {
            // "{faw-qrcode}" is an Iconics token that draws the QR code icon in front of the
            // label.
            text = "{faw-qrcode} " + getString(R.string.add_server)
            setOnClickListener(RemotesClickListener(this@RemotesFragment, 2))
        }
    }

    /** isAdded under the name the pairing reply checks before it touches the screen. */
    fun isAttached(): Boolean = isAdded

    /**
     * Shows the status card with the given message.
     *
     * @param message status text to display
     */
    fun showStatusMessage(message: String) {
        binding!!.statusCard.visibility = View.VISIBLE
        binding!!.statusText.text = message
    }

    /**
     * Displays the server list: hides the add-server, status and tools server cards
     * and shows the floating action button.
     *
     * @see showAddServerPrompt
     */
    fun showServerListView() {
        binding!!.statusCard.visibility = View.GONE
        binding!!.addServerCard.visibility = View.GONE
        binding!!.toolsServerCard.visibility = View.GONE
        binding!!.qrcodeFab.visibility = View.VISIBLE
    }

}
