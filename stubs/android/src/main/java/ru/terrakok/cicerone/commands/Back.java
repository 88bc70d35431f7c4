// Stands in for Cicerone's Back command: closes the top screen of the chain.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
