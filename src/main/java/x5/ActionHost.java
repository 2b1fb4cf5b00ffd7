package x5;

// Material's DropdownMenuEndIconDelegate click target (package-private there): the end icon's action.
public interface ActionHost {
    void onIconClicked();
}
